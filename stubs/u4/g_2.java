// Stand-in for Kotlin's Unit value.
package u4;

import kotlin.Unit;

public final class g_2 {
    public static final Unit a = Unit.INSTANCE;
}
