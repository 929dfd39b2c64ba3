// Stand-in for Kotlin's empty map (kotlin.collections.EmptyMap): a is that map.
package v4;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class o_2 {
    public static final Map a = MapsKt.emptyMap();
}
