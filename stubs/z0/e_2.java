// Stand-in for Media3 RTSP's RtpDataChannel: o its interleaved-data listener (null over UDP), d its local port.
package z0;

public interface e_2 {
    G_2 o();

    int d();
}
