// Stand-in for Guava's ImmutableList.of.
package j3;

public final class FixedLists {
    /**
     * A null item is accepted, unlike Guava's ImmutableList.of, which throws NullPointerException.
     */
    public static FixedList of(Object item) {
        return new FixedList(item);
    }
}
