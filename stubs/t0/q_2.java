// Stand-in for Media3's HlsSampleStreamWrapper: c its callback.
package t0;

public final class q_2 {
    public Callback c;

    public static final class Callback {
        public Object b;
    }
}
