// Stand-in for a one-time initialization others wait on.
package util;

public interface Initializer {
    void complete();
}
