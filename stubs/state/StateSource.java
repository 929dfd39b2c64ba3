// Stand-in for a Media3 player whose state is refreshed (update) before its item list is read.
package state;

import model.ItemList;

public abstract class StateSource {
    public ItemList itemList;

    public abstract void update();
}
