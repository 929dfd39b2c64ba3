// Stand-in for a renderer event value.
package player;

public final class Track {
}
