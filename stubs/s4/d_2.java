// Stand-in for the web view plug-in's JavaScriptChannelFlutterApi: the messenger (a) and the instance manager (b).
package s4;

import app.web.InstanceRegistry;

import io.flutter.plugin.common.BinaryMessenger;

public final class d_2 {
    public final BinaryMessenger a;
    public final InstanceRegistry b;

    public d_2(BinaryMessenger a, InstanceRegistry b) {
        this.a = a;
        this.b = b;
    }
}
