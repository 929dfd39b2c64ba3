/*
 * A HashMap from Long ids to instances; add replaces any instance already stored under the same
 * id.
 */
package app.web;

import java.util.HashMap;
import java.util.Map;

/** Maps the ids Dart gives to the instances made for them. */
public final class InstanceRegistry {

    private final Map<Long, Object> instances = new HashMap<>();

    public void add(Long id, Object instance) {
        instances.put(id, instance);
    }

    public Object get(Long id) {
        return instances.get(id);
    }

    // The id of an instance, or null when it has none.
    public Long e(Object instance) {
        // A linear scan that compares by identity, not equals; if one instance sits under two ids,
        // whichever entry the map yields first wins.
        for (Map.Entry<Long, Object> entry : instances.entrySet()) {
            if (entry.getValue() == instance) {
                return entry.getKey();
            }
        }
        return null;
    }
}
