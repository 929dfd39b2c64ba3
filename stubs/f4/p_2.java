// Stand-in for the helper R8 leaves where a list element is cast to a type that has no instances: it reads the
// element and gives the ClassCastException the cast throws.
package f4;

import java.util.List;

public final class p_2 {
    public static ClassCastException d(int index, List list) {
        list.get(index);
        return new ClassCastException();
    }
}
