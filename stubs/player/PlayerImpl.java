// Stand-in for Media3's ExoPlayer implementation: the values renderer events set and its video surface.
package player;

import analytics.PlaybackStats;
import android.view.Surface;
import common.SourceInfo;
import util.Callback;

public class PlayerImpl {
    public Callback tracks;
    public SourceInfo currentSource;
    public EventQueue listeners;
    public androidx.media3.common.b_2 currentTrack;
    public PlaybackStats stats;
    public Surface videoSurface;

    public void setVideoSurface(Surface surface) {
        // Only stores it; ExoPlayer also hands it to video renderers.
        videoSurface = surface;
    }

    public interface EventQueue {
        void queueEvent(int eventId, Object event);
    }
}
