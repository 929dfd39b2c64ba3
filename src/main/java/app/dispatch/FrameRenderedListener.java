package app.dispatch;

import J0.u_2;

import android.media.MediaFormat;

public final class FrameRenderedListener implements u_2 {
    public final VideoPlayer player;

    public FrameRenderedListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void f(long presentationTimeUs, long releaseTimeNs, androidx.media3.common.b_2 format, MediaFormat mediaFormat) {
        VideoPlayer videoPlayer = player;
        if (videoPlayer.trackingSeek) {
            // seekId is captured now, so the posted call reports the seek this frame belonged to
            // even if a new seek starts first.
            long token = videoPlayer.seekId;
            videoPlayer.handler.post(() -> videoPlayer.onVideoFrame(token, presentationTimeUs, releaseTimeNs));
        }
    }
}
