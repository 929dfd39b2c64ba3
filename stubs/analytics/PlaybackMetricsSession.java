// Stand-in for Media3's MediaMetricsListener: an analytics listener over a platform playback session.
package analytics;

import android.content.Context;
import android.media.metrics.PlaybackSession;

public final class PlaybackMetricsSession {
    public final PlaybackSession playbackSession;

    public PlaybackMetricsSession(Context context, PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
