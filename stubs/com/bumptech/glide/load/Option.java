// Stand-in for Glide's Option: a named option with its default value (memory makes one).
package com.bumptech.glide.load;

public final class Option {
    public final Object defaultValue;
    public final String key;

    private Option(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    /**
     * Glide's Option.memory takes the key first.
     */
    public static Option memory(Object defaultValue, String key) {
        return new Option(defaultValue, key);
    }
}
