// Stand-in for Media3 RTSP's RtspMediaPeriod: d its client, e its load infos, H whether RTP goes over TCP; i marks the tracks ready (g) once every load info has a transport.
package z0;

import java.util.ArrayList;

public final class s_2 {
    public final n_2 d;
    public final ArrayList<q_2> e = new ArrayList<>();
    public boolean g;
    public boolean H;

    public s_2(n_2 d) {
        this.d = d;
    }

    public final void i() {
        for (q_2 info : e) {
            if (info.c == null) {
                return;
            }
        }
        g = true;
    }
}
