/*
 * Bridges a C_2 player to a Dart event sink. The constructor registers a callback listener, a
 * metadata updater and a frame-metadata listener, and each of them turns player callbacks into
 * maps sent through eventSink. Seek tracking is state shared between onVideoFrame and the
 * discontinuity handling. trackingSeek and seekId select the seek, seekDiscontinuity records that
 * the position jump happened, and the pendingFrame fields keep a frame that came earlier.
 * finishSeekTracking resets all of it, so each seek is reported at most once.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

import n0.C_2;

/**
 * One video player as Dart sees it: the player's callbacks become events on the sink. While a seek is tracked
 * (seekId names it), the first frame rendered after its position discontinuity is reported to Dart.
 */
public final class VideoPlayer {
    // Long.MIN_VALUE + 1: no pending frame.
    static final long UNSET = -9223372036854775807L;

    // Null when there is no player.
    public C_2 exoPlayer;
    public final PlayerEventSink eventSink;
    public final String key;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final MetadataUpdater metadataUpdater = new MetadataUpdater(this);
    public android.support.v4.media.session.o_2 mediaSession;
    public boolean isInitialized;
    public boolean trackingSeek;
    public boolean seekDiscontinuity;
    /**
     * The token of the tracked seek; only frames carrying this token count.
     */
    public long seekId;
    public long pendingFrameSeekId;
    public long pendingFramePresentationTimeUs = UNSET;
    public long pendingFrameReleaseTimeNs = UNSET;

    /**
     * The listeners are registered here, so callbacks can arrive as soon as the player emits them;
     * exoPlayer must not be null at this point.
     */
    public VideoPlayer(C_2 exoPlayer, PlayerEventSink eventSink, String key) {
        this.exoPlayer = exoPlayer;
        this.eventSink = eventSink;
        this.key = key;
        exoPlayer.addListener(new PlayerEventListener(this));
        exoPlayer.addListener(metadataUpdater);
        exoPlayer.setVideoFrameMetadataListener(new FrameRenderedListener(this));
    }

    /**
     * Builds an ordered map whose width and height come from the size's a and b fields; the caller
     * sends it.
     */
    public final LinkedHashMap createVideoSizeEvent(String name, e0.n0_2 size) {
        LinkedHashMap<String, Object> event = new LinkedHashMap<>();
        event.put("event", name);
        event.put("key", key);
        event.put("width", size.a);
        event.put("height", size.b);
        return event;
    }

    /** Sends the buffered range. */
    public final void sendBufferingUpdate(boolean fromBufferingStart) {
        long buffered = exoPlayer.bufferedPosition;
        HashMap<String, Object> event = new HashMap<>();
        event.put("event", "bufferingUpdate");
        event.put("key", key);
        // The list always holds one range, from 0 to the player's buffered position, for example
        // [[0, buffered]].
        event.put("values", Collections.singletonList(new long[] {0L, buffered}));
        eventSink.success(event);
    }

    /** The first frame is on screen (the player is ready): the session's metadata is published again. */
    public final void refresh() {
        // Reuses the updater's state callback with 3 instead of having a separate publish path.
        metadataUpdater.C(3);
    }

    /**
     * A frame of seek token. Before the seek's discontinuity it is held (the discontinuity replays it); after it,
     * the seek is reported once and tracking ends.
     */
    public final void onVideoFrame(long token, long presentationTimeUs, long releaseTimeNs) {
        // Frames of other seeks, and frames that arrive while no seek is tracked, are dropped.
        if (!trackingSeek || token != seekId) {
            return;
        }
        if (!seekDiscontinuity) {
            // A later frame of the same seek that also comes before the discontinuity overwrites
            // the held one.
            pendingFrameSeekId = token;
            pendingFramePresentationTimeUs = presentationTimeUs;
            pendingFrameReleaseTimeNs = releaseTimeNs;
            return;
        }
        // Tracking ends before the event is sent, so a second frame for the same seek fails the
        // first check.
        finishSeekTracking();
        HashMap<String, Object> event = new HashMap<>();
        event.put("event", "seekFrame");
        event.put("key", key);
        event.put("seekId", token);
        // Converts microseconds to milliseconds: 2,000,000 µs gives position 2000.
        event.put("position", presentationTimeUs / 1000L);
        eventSink.success(event);
    }

    /**
     * Puts every seek field back to its idle value; the held timestamps return to UNSET, the value
     * that marks no pending frame.
     */
    public final void finishSeekTracking() {
        trackingSeek = false;
        seekDiscontinuity = false;
        pendingFrameSeekId = 0L;
        pendingFramePresentationTimeUs = UNSET;
        pendingFrameReleaseTimeNs = UNSET;
    }
}
