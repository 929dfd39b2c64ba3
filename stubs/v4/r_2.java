// Stand-in for Kotlin's map builders: E is mapOf(pair), a map of one entry; hands on to kotlin-stdlib.
package v4;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class r_2 {
    public static Map E(u4.b_2 pair) {
        return MapsKt.mapOf(new Pair(pair.a, pair.b));
    }
}
