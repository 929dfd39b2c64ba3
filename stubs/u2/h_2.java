// Stand-in for Glide's Options: d sets an option's value, c reads it (the option's default when unset).
package u2;

import java.util.HashMap;

public final class h_2 {
    private final HashMap<String, Object> values = new HashMap<>();

    public h_2 d(g_2 option, Object value) {
        values.put(option.key, value);
        return this;
    }

    public Object c(g_2 option) {
        return values.containsKey(option.key) ? values.get(option.key) : option.defaultValue;
    }
}
