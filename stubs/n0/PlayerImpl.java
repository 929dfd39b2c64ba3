// Stand-in for Media3's ExoPlayerImpl: setMediaList is setMediaSources(sources, resetPosition).
package n0;

import e0.MediaList;

public final class PlayerImpl {
    public MediaList mediaList;
    public boolean resetPosition;

    /**
     * Only stores the arguments, unlike Media3, which rebuilds the playlist and playback state
     * from them.
     */
    public void setMediaList(MediaList mediaList, boolean resetPosition) {
        this.mediaList = mediaList;
        this.resetPosition = resetPosition;
    }
}
