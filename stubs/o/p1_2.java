// Stand-in for AppCompat's ToolbarWidgetWrapper: a the toolbar, b the display options, g whether a title was set, h
// the title, k the window callback; a(int) sets the display options, the toolbar showing the title only with bit 8.
package o;

import androidx.appcompat.widget.Toolbar;

public final class p1_2 {
    public final Toolbar a;
    public int b;
    public boolean g;
    public CharSequence h;
    public app.ui.w_2 k;

    /**
     * style is ignored, unlike AppCompat's wrapper, which reads the action bar style attributes
     * when it is true.
     */
    public p1_2(Toolbar toolbar, boolean style) {
        a = toolbar;
        h = toolbar.getTitle();
        g = h != null;
        b = toolbar.getNavigationIcon() != null ? 15 : 11;
    }

    public void a(int options) {
        int changed = b ^ options;
        b = options;
        if ((changed & 8) != 0) {
            a.setTitle((options & 8) != 0 ? h : null);
        }
    }
}
