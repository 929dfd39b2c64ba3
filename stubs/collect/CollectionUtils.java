// Stand-in for Guava's collection filtering (Iterables.filter, copied to a list).
package collect;

import filter.TypeFilter;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils {
    public static List<Object> filter(List<Object> items, TypeFilter filter) {
        List<Object> kept = new ArrayList<>();
        for (Object item : items) {
            if (filter.test(item)) {
                kept.add(item);
            }
        }
        return kept;
    }
}
