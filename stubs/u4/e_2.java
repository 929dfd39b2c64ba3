// Stand-in for Kotlin's synchronized lazy value (kotlin.Lazy): a() is the value, computed once; hands on to kotlin-stdlib.
package u4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class e_2 {
    private final Lazy lazy;

    public e_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object a() {
        return lazy.getValue();
    }
}
