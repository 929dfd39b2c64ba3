// Stand-in for AndroidX's ViewCompat: a is its map of view animators; i sets a view's accessibility pane title.
package F;

import android.view.View;

import java.util.WeakHashMap;

public final class S_2 {
    public static final WeakHashMap a = new WeakHashMap();

    public static void i(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }
}
