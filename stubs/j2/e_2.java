// Stand-in for a Media3 static helper the player's component listener calls: f hands a value on to its target.
package j2;

import java.util.function.Consumer;

public final class e_2 {
    public static void f(Object target, n0.b_2 value) {
        ((Consumer) target).accept(value);
    }
}
