// Stand-in for Kotlin's Pair (kotlin.Pair).
package u4;

import kotlin.Pair;

public final class b_2 extends Pair {
    public b_2(Object first, Object second) {
        super(first, second);
    }
}
