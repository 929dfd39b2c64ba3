// Stand-in for AppCompat's Toolbar: the platform Toolbar with the shortened fields (a_4 its menu view, b0 its
// expanded-view presenter, c0 and d0 its menu callbacks) and u, which shows the overflow menu.
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {
    public ActionMenuView a_4;
    public o.l1_2 b0;
    public C1.l_2 c0;
    public f4.m_2 d0;

    public Toolbar(Context context) {
        super(context);
    }

    public final boolean u() {
        return a_4 != null && a_4.F != null && a_4.F.b();
    }
}
