// Stand-in for Media3's Timeline.Period: c its window index, e its position in the window (us).
package e0;

public final class Y_2 {
    public int c;
    public long e;
}
