// Stand-in for Glide's DiskCache (get as getCacheDir, put as onCacheEvent) with its close and trim calls.
package u2;

import java.io.File;

import o.Controller;

public interface DiskCache {
    File getCacheDir(CacheKey key);

    void onCacheEvent(CacheKey key, Controller writer);

    void clear();

    void onClose();

    void onTrim(int level);
}
