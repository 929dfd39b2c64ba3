// Stand-in for merged static helpers: B applies a session action to a player.
package a;

import v1.p0_2;
import v1.v_2;

public final class a_2 {
    public static void B(p0_2 player, v_2 action) {
        action.a(player);
    }
}
