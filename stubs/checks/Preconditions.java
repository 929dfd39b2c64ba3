// Stand-in for Media3's Assertions/Guava's Preconditions state check.
package checks;

public final class Preconditions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
