// Stand-in for AppCompat's API 28 typeface helper: a rebuilds a typeface with a weight and italic flag; hands on to the platform.
package o;

import android.graphics.Typeface;

public final class U_2 {
    public static Typeface a(Typeface family, int weight, boolean italic) {
        return Typeface.create(family, weight, italic);
    }
}
