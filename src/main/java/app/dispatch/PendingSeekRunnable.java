package app.dispatch;

/**
 * Deferred end of seek tracking. The token is the seekId captured when this was posted, so a newer
 * seek turns it into a no-op.
 */
public final class PendingSeekRunnable implements Runnable {
    public final VideoPlayer player;
    public final long positionToken;

    public PendingSeekRunnable(VideoPlayer player, long positionToken) {
        this.player = player;
        this.positionToken = positionToken;
    }

    @Override
    public final void run() {
        // Only finish tracking if it still belongs to the same seek.
        VideoPlayer videoPlayer = player;
        long token = positionToken;
        if (videoPlayer.trackingSeek && token == videoPlayer.seekId) {
            videoPlayer.finishSeekTracking();
        }
    }
}
