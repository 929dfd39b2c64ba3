package app.dispatch;

import e0.L_2;
import e0.Q_2;
import e0.S_2;
import e0.n0_2;

import java.util.HashMap;
import java.util.LinkedHashMap;

import n0.C_2;

public final class PlayerEventListener implements Q_2 {
    public final VideoPlayer player;

    public PlayerEventListener(VideoPlayer player) {
        this.player = player;
    }

    /**
     * State 2 sends bufferingStart. State 3 sends initialized once and then bufferingEnd. State 4
     * ends seek tracking and sends completed. Other states are ignored.
     */
    @Override
    public final void C(int state) {
        VideoPlayer videoPlayer = player;
        if (state != 2) {
            if (state != 3) {
                if (state != 4) {
                    return;
                }
                // Tracking ends before completed is sent, so no frame callback follows completion.
                videoPlayer.finishSeekTracking();
                HashMap<String, Object> event = new HashMap<>();
                event.put("event", "completed");
                event.put("key", videoPlayer.key);
                videoPlayer.eventSink.success(event);
                return;
            }
            boolean initialized = videoPlayer.isInitialized;
            PlayerEventSink sink = videoPlayer.eventSink;
            if (!initialized) {
                // The flag is set first, so initialized is sent only once per player, ahead of the
                // first bufferingEnd.
                videoPlayer.isInitialized = true;
                C_2 exoPlayer = videoPlayer.exoPlayer;
                exoPlayer.k1();
                n0_2 size = exoPlayer.x0;
                LinkedHashMap event2 = videoPlayer.createVideoSizeEvent("initialized", size);
                event2.put("duration", exoPlayer != null ? Long.valueOf(exoPlayer.F0()) : 0L);
                sink.success(event2);
            }
            // bufferingEnd is sent on every ready state, including the first one.
            HashMap<String, Object> bufferingEnd = new HashMap<>();
            bufferingEnd.put("event", "bufferingEnd");
            sink.success(bufferingEnd);
            return;
        }
        videoPlayer.sendBufferingUpdate(true);
        HashMap<String, Object> bufferingStart = new HashMap<>();
        bufferingStart.put("event", "bufferingStart");
        videoPlayer.eventSink.success(bufferingStart);
    }

    @Override
    public final void H(int reason, S_2 oldPosition, S_2 newPosition) {
        VideoPlayer player = this.player;
        if (player.trackingSeek) {
            // Only reasons 1 and 2 (seek and seek adjustment) mark the discontinuity, and only
            // while a seek is tracked.
            if (reason == 1 || reason == 2) {
                this.player.seekDiscontinuity = true;
                VideoPlayer current = this.player;
                // A pending frame is replayed only if it was stored for the current seek.
                if (current.pendingFrameSeekId == current.seekId) {
                    // Replay a frame that arrived before the discontinuity was reported.
                    VideoPlayer pending = this.player;
                    long presentationTimeUs = pending.pendingFramePresentationTimeUs;
                    // Long.MIN_VALUE + 1 means no pending frame. All three fields are reset before
                    // the replay, so the frame is delivered at most once.
                    if (presentationTimeUs != -9223372036854775807L) {
                        long releaseTimeNs = pending.pendingFrameReleaseTimeNs;
                        pending.pendingFramePresentationTimeUs = -9223372036854775807L;
                        pending.pendingFrameReleaseTimeNs = -9223372036854775807L;
                        pending.pendingFrameSeekId = 0L;
                        pending.onVideoFrame(pending.seekId, presentationTimeUs, releaseTimeNs);
                    }
                }
            }
        }
    }

    @Override
    public final void a(n0_2 size) {
        // Size events are sent only after initialization, since the initialized event already
        // carries the size. Zero or negative sizes are dropped.
        if (this.player.isInitialized) {
            if (size.a <= 0 || size.b <= 0) {
                return;
            }
            LinkedHashMap event = this.player.createVideoSizeEvent("sizeChanged", size);
            this.player.eventSink.success(event);
        }
    }

    @Override
    public final void o() {
        player.refresh();
    }

    @Override
    public final void i(L_2 error) {
        // Seek tracking ends before the error is reported. The details argument is always empty.
        player.finishSeekTracking();
        player.eventSink.error("VideoError", "Video player had error " + error, "");
    }
}
