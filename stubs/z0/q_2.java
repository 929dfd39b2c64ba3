// Stand-in for Media3 RTSP's RtpLoadInfo: c its transport once known, d its media period.
package z0;

public final class q_2 {
    public String c;
    public final s_2 d;

    public q_2(s_2 d) {
        this.d = d;
    }
}
