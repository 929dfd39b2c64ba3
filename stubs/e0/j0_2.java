// Stand-in for Media3's Tracks: b the empty tracks.
package e0;

public final class j0_2 {
    public static final j0_2 b = new j0_2();
}
