// Stand-in for Media3's DRM preacquired-session reference: a the event dispatcher, b the session, c released, d the manager.
package s0;

public final class f_2 {
    public Object a;
    public Object b;
    public boolean c;
    public g_2 d;
}
