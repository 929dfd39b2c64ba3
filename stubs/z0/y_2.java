// Stand-in for Media3 RTSP's RtspMessageChannel: c maps an interleaved channel to its listener.
package z0;

import java.util.HashMap;

public final class y_2 {
    public final HashMap<Integer, G_2> c = new HashMap<>();
}
