// Stand-in for Media3 RTSP's RtspClient: u is its message channel.
package z0;

public final class n_2 {
    public final y_2 u = new y_2();
}
