// Stand-in for an entry of a Glide object pool.
package w2;

public final class PoolEntry {
}
