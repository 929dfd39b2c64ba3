// Stand-in for a registered listener that is given a playback state.
package task;

import core.PlaybackState;

public interface ListenerEntry {
    void dispatchTo(PlaybackState state, boolean initial);
}
