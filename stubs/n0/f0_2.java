// Stand-in for Media3's PlaybackInfo: a the timeline, b the period id, d the requested content position, s the position.
package n0;

public final class f0_2 {
    public e0.b0_2 a;
    public D0.F_2 b;
    public long d;
    public long s;
}
