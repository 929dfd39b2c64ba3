// Stand-in for Kotlin's one-argument function type (kotlin.jvm.functions.Function1): b is invoke.
package F4;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
    Object b(Object argument);

    @Override
    default Object invoke(Object argument) {
        return b(argument);
    }
}
