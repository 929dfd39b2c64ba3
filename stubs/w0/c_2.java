// Stand-in for a Media3 codec task: c the part flushed first (k), b the lock holder.
package w0;

public final class c_2 {
    public Flushable c;
    public f_2 b;

    public interface Flushable {
        void k();
    }
}
