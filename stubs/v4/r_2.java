// Stand-in for Kotlin's map builders: E is mapOf(pair), a map of one entry.
package v4;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class r_2 {
    public static Map E(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
