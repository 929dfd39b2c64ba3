// Stand-in for ToolbarActionBar's menu-item click listener: a clicked item goes to the window callback as an options
// menu selection.
package app.ui;

import android.view.MenuItem;
import android.widget.Toolbar;

public final class J_2 implements Toolbar.OnMenuItemClickListener {
    public final ToolbarActionBar bar;

    public J_2(ToolbarActionBar bar) {
        this.bar = bar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return bar.callback.a.onMenuItemSelected(0, item);
    }
}
