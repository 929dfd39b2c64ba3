// Stand-in for Media3 RTSP's RtpDataLoadable: c its transport listener.
package z0;

public final class f_2 {
    public final s4.i_2 c;

    public f_2(s4.i_2 c) {
        this.c = c;
    }
}
