// Stand-in for AndroidX's ViewCompat: i sets a view's accessibility pane title.
package F;

import android.view.View;

public final class S_2 {
    public static void i(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }
}
