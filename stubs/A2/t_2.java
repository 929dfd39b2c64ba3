// Stand-in for the LruCache of Glide's ModelCache: model keys to their shared models.
package A2;

public final class t_2 extends Q2.m_2 {
    public t_2(long maxSize) {
        super(maxSize);
    }
}
