// Stand-in for Glide's LruCache: a gets a value, d puts one; past the size the least recently used is dropped.
package Q2;

import java.util.LinkedHashMap;
import java.util.Map;

public class m_2 {
    private final LinkedHashMap map;

    public m_2(long maxSize) {
        map = new LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > maxSize;
            }
        };
    }

    public final synchronized Object a(Object key) {
        return map.get(key);
    }

    public final synchronized Object d(Object key, Object value) {
        return map.put(key, value);
    }
}
