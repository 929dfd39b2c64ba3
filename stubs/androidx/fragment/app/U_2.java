// Stand-in for AndroidX Fragment's SpecialEffectsController.Operation: c completes one of its effects (a); b is set once none is left.
package androidx.fragment.app;

import java.util.ArrayList;

public final class U_2 {
    public final ArrayList<e_2> a = new ArrayList<>();
    public boolean b;

    public final void c(e_2 effect) {
        if (a.remove(effect) && a.isEmpty()) {
            b = true;
        }
    }
}
