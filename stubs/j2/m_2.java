// Stand-in for two Flutter classes that share this shortened name: the event channel (messenger, name; setStreamHandler sets its
// stream handler) and the FlutterInjector ((int, boolean); b loader, c bridge factory, d executor; static e the
// installed instance, static r set once it has been read); also what app.factory.ChannelFactory creates (code, callback,
// shared executor).
package j2;

import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StreamHandler;

public final class m_2 {
    public static m_2 e;
    public static boolean r;

    public BinaryMessenger messenger;
    public String name;
    public FlutterLoader b;
    public app.hotupdate.LoaderBridge.Factory c;
    public java.util.concurrent.ExecutorService d;
    public E.c_2 code;
    public app.factory.ChannelCallback callback;
    public M2.e_2 executor;

    public m_2(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public m_2(int kind, boolean flag) {
    }

    public m_2(E.c_2 code, app.factory.ChannelCallback callback, M2.e_2 executor) {
        this.code = code;
        this.callback = callback;
        this.executor = executor;
    }

    public final void setStreamHandler(StreamHandler handler) {
        // Registers the stream handler itself, unlike Flutter's EventChannel, which wraps it in a
        // handler that decodes listen and cancel calls.
        messenger.setMessageHandler(name, handler);
    }
}
