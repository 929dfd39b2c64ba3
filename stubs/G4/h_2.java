// Stand-in for the Kotlin runtime's null check of an enum parameter compiled to an int, where 0 stands for null.
package G4;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static void n(int value, String parameter) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, parameter);
        }
    }
}
