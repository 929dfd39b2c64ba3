// Stand-in for Kotlin's collection helpers: L is Iterable.toList.
package v4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class f_2 {
    public static List L(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
