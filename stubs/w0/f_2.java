// Stand-in for Media3's asynchronous codec callback: a its lock, b runs under it.
package w0;

public abstract class f_2 {
    public final Object a = new Object();

    public abstract void b();
}
