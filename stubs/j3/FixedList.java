// Stand-in for Guava's ImmutableList: a fixed list walked with listIterator.
package j3;

public final class FixedList {
    final Object[] items;

    public FixedList(Object... items) {
        this.items = items.clone();
    }

    public FixedListIterator listIterator(int index) {
        // No bounds check on index, unlike Guava, which throws IndexOutOfBoundsException.
        return new FixedListIterator(items, index);
    }
}
