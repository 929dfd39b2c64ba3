// Stand-in for a playback state value handed to listeners.
package core;

public final class PlaybackState {
}
