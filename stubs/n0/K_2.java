// Stand-in for Media3's ExoPlayerImplInternal.
package n0;

public final class K_2 {
}
