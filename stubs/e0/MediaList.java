// Stand-in for the list of media sources ExoPlayer is given.
package e0;

public final class MediaList {
}
