// Stand-in for Media3's PlaybackParameters.
package e0;

public final class M_2 {
}
