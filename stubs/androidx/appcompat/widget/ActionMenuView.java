// Stand-in for AppCompat's ActionMenuView: the platform ActionMenuView with the shortened fields F (its presenter), G
// and H (its menu callbacks).
package androidx.appcompat.widget;

import android.content.Context;

public class ActionMenuView extends android.widget.ActionMenuView {
    public o.j_2 F;
    public C1.l_2 G;
    public f4.m_2 H;

    public ActionMenuView(Context context) {
        super(context);
    }
}
