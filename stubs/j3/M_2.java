// Stand-in for Guava's ImmutableList: j is copyOf(collection).
package j3;

import java.util.AbstractList;
import java.util.Collection;

public abstract class M_2 extends AbstractList<Object> {
    public static M_2 j(Collection<?> items) {
        // Null elements are kept, unlike Guava's copyOf, which throws NullPointerException.
        return items instanceof M_2 ? (M_2) items : new x0_2(items.toArray());
    }
}
