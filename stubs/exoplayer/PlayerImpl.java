// Stand-in for Media3's ExoPlayerImpl: the player's analytics collector.
package exoplayer;

import analytics.PlaybackStats;

public final class PlayerImpl {
    public final PlaybackStats analyticsCollector = new PlaybackStats();
}
