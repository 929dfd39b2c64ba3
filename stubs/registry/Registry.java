// Stand-in for a registry of items: pending, active, by key; retiring is the library's own.
package registry;

import java.util.HashMap;
import java.util.HashSet;

public abstract class Registry {
    public final HashSet<Item> active = new HashSet<>();
    public final HashSet<Item> pending = new HashSet<>();
    public final HashMap<Object, Item> byKey = new HashMap<>();

    public abstract void retire(Item item);
}
