// Stand-in for Glide's Options: set sets an option's value, get reads it (the option's default when unset).
package com.bumptech.glide.load;

import java.util.HashMap;

public final class Options {
    private final HashMap<String, Object> values = new HashMap<>();

    public Options set(Option option, Object value) {
        values.put(option.key, value);
        return this;
    }

    public Object get(Option option) {
        return values.containsKey(option.key) ? values.get(option.key) : option.defaultValue;
    }
}
