// Stand-in for Media3's MediaMetadata: K the empty metadata.
package e0;

public final class F_2 {
    public static final F_2 K = new F_2();
}
