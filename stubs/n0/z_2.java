// Stand-in for Media3's media-source holder snapshot: c its timeline.
package n0;

public final class z_2 {
    public e0.b0_2 c;
}
