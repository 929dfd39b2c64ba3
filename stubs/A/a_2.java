// Stand-in for AndroidX's SupportMenuItem: a MenuItem of the support menus.
package A;

import android.view.MenuItem;

public interface a_2 extends MenuItem {
}
