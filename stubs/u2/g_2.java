// Stand-in for Glide's Option: a named option with its default value (a makes one).
package u2;

public final class g_2 {
    public final Object defaultValue;
    public final String key;

    private g_2(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public static g_2 a(Object defaultValue, String key) {
        return new g_2(defaultValue, key);
    }
}
