// Stand-in for Guava's RegularImmutableList: an ImmutableList over an array.
package j3;

public final class x0_2 extends M_2 {
    private final Object[] items;

    public x0_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
