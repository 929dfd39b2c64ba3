// Stand-in for MediaSessionManager.RemoteUserInfo: the package, pid and uid of a remote controller.
package w1;

public final class n_2 {
    public final String a;
    public final int b;
    public final int c;

    public n_2(String a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
