// Stand-in for Media3's MediaMetricsListener: d the platform playback session it reports to.
package o0;

import android.media.metrics.PlaybackSession;

public final class j_2 {
    public PlaybackSession d;
}
