// Stand-in for AppCompat's MenuItemImpl: collapseActionView collapses the item's expanded action view in the toolbar.
package n;

import android.view.MenuItem;

public final class o_2 {
    public final MenuItem item;

    public o_2(MenuItem item) {
        this.item = item;
    }

    public boolean collapseActionView() {
        // Hands on to a platform MenuItem, unlike AppCompat's item, which asks its expand listener
        // and then its menu to collapse.
        return item.collapseActionView();
    }
}
