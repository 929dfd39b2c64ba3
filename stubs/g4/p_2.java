// Stand-in for Flutter's MethodChannel: b sets the channel's method-call handler on the messenger.
package g4;

public final class p_2 {
    public final f_2 messenger;
    public final String name;

    public p_2(f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public final void b(n_2 handler) {
        messenger.setMessageHandler(name, handler);
    }
}
