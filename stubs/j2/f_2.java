// Stand-in for Kotlin's closeFinally (kotlin.io.CloseableKt): closes, keeping the first failure; hands on to kotlin-stdlib.
package j2;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class f_2 {
    public static void g(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
