// Stand-in for Guava's ImmutableList.Builder: a holds the added items, f builds the list.
package j3;

import java.util.ArrayList;

public final class J_2 {
    public final ArrayList<Object> a = new ArrayList<>();

    public final x0_2 f() {
        // Nulls in a pass through, unlike Guava's builder, which rejects them.
        return new x0_2(a.toArray());
    }
}
