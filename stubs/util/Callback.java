// Stand-in for a callback taking one value.
package util;

public interface Callback {
    void accept(Object value);
}
