// Stand-in for ToolbarActionBar's menu invalidator (kind 9): rebuilds the options menu through the window callback,
// leaving it empty when the callback declines.
package B1;

import android.view.Menu;
import android.view.Window;

import app.ui.ToolbarActionBar;

public final class d_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        ToolbarActionBar bar = (ToolbarActionBar) owner;
        Menu menu = bar.ensureMenu();
        menu.clear();
        Window.Callback callback = bar.callback.a;
        if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
            menu.clear();
        }
    }
}
