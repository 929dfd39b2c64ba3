// Stand-in for Media3's playlist timeline: k the child timelines.
package n0;

public abstract class k0_2 extends e0.b0_2 {
    public e0.b0_2[] k;
}
