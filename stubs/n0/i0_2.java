// Stand-in for Media3's PlayerMessage: a its target, c the message type, d the payload; a(delivered) is called once it has been handled.
package n0;

public final class i0_2 {
    public Target a;
    public int c;
    public Object d;

    /**
     * Empty here, unlike Media3, which marks the message processed and wakes any thread waiting on
     * it.
     */
    public void a(boolean delivered) {
    }

    public interface Target {
        void c(int type, Object payload) throws j_2;
    }
}
