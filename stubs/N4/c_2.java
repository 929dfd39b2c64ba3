// Stand-in for Kotlin's string helpers: g0 is CharSequence.isBlank.
package N4;

import kotlin.text.StringsKt;

public final class c_2 {
    public static boolean g0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
