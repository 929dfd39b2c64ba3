// Stand-in for AppCompat's Toolbar: the platform Toolbar with the shortened fields (a_4 its menu view, b0 its
// expanded-view presenter, c0 and d0 its menu callbacks) and u, which shows the overflow menu. getMenu makes both
// presenters, joined to this toolbar's overflow menu and expanded action view.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.View;

public class Toolbar extends android.widget.Toolbar {
    public ActionMenuView a_4;
    public o.l1_2 b0;
    public C1.l_2 c0;
    public f4.m_2 d0;

    public Toolbar(Context context) {
        super(context);
    }

    @Override
    public Menu getMenu() {
        if (a_4 == null) {
            a_4 = new ActionMenuView(getContext());
            a_4.F = new o.j_2(this);
            b0 = new o.l1_2();
        }
        return super.getMenu();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        Menu menu = b0 == null ? null : getMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            if (menu.getItem(i).getActionView() == child) {
                b0.b = new n.o_2(menu.getItem(i));
            }
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (b0 != null && b0.b != null && b0.b.item.getActionView() == child) {
            b0.b = null;
        }
    }

    public final boolean u() {
        return a_4 != null && a_4.F != null && a_4.F.b();
    }
}
