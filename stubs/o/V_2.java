// Stand-in for AppCompat's text-view helper: j the text style, l the loaded font, m set while an async font is pending.
package o;

import android.graphics.Typeface;

public final class V_2 {
    public int j;
    public Typeface l;
    public boolean m;
}
