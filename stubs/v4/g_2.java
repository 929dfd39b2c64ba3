// Stand-in for Kotlin's array helpers: A is the list view of an array (ArraysKt.asList).
package v4;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class g_2 {
    public static List A(Object[] items) {
        return ArraysKt.asList(items);
    }
}
