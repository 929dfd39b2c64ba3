// Stand-in for the item list of a Media3 player state.
package model;

import java.util.List;

public final class ItemList {
    public final List<Object> items;

    public ItemList(List<Object> items) {
        this.items = items;
    }
}
