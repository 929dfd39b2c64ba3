// Stand-in for Guava's immutable list iterator.
package j3;

public final class FixedListIterator {
    private final Object[] items;
    private int index;

    FixedListIterator(Object[] items, int index) {
        this.items = items;
        this.index = index;
    }

    public boolean hasNext() {
        return index < items.length;
    }

    public Object next() {
        // Past the end this throws ArrayIndexOutOfBoundsException, unlike Guava, which throws
        // NoSuchElementException.
        return items[index++];
    }
}
