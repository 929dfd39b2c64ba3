// Stand-in for Glide's cache Key.
package u2;

public interface CacheKey {
}
