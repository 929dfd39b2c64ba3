// Stand-in for Media3's PlayerMessage: a its target, c the message type, d the payload; a(delivered) marks it processed.
package n0;

public final class i0_2 {
    public Target a;
    public int c;
    public Object d;
    public boolean delivered;
    public boolean processed;

    public synchronized void a(boolean delivered) {
        this.delivered |= delivered;
        processed = true;
        notifyAll();
    }

    public interface Target {
        void c(int type, Object payload) throws j_2;
    }
}
