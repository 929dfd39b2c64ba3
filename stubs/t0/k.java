// Stand-in for Media3's HlsMediaPeriod: b its playlist tracker.
package t0;

public final class k {
    public u0.b_2.Tracker b;
}
