// Stand-in for the web view plug-in's JavaScriptChannelFlutterApi: the messenger (a) and the instance manager (b).
package s4;

import app.web.InstanceRegistry;

public final class d_2 {
    public final g4.f_2 a;
    public final InstanceRegistry b;

    public d_2(g4.f_2 a, InstanceRegistry b) {
        this.a = a;
        this.b = b;
    }
}
