// Stand-in for Media3's ExoPlaybackException.
package n0;

public final class j_2 extends Exception {
}
