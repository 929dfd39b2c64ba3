// Stand-in for two Flutter classes that share this shortened name: the event channel (messenger, name; W sets its
// stream handler) and the FlutterInjector ((int, boolean); b loader, c bridge factory, d executor; static e the
// installed instance, static r set once it has been read).
package j2;

public final class m_2 {
    public static m_2 e;
    public static boolean r;

    public g4.f_2 messenger;
    public String name;
    public a4.d_2 b;
    public hotupdate.AssetSourceFactory c;
    public java.util.concurrent.ExecutorService d;

    public m_2(g4.f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public m_2(int kind, boolean flag) {
    }

    public final void W(g4.h_2 handler) {
        messenger.setMessageHandler(name, handler);
    }
}
