// Stand-in for AppCompat's ActionBarContainer: while the bar animates (setTransitioning) its children take no focus.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionBarContainer extends FrameLayout {
    public ActionBarContainer(Context context) {
        super(context);
    }

    /**
     * Touches pass here; AppCompat intercepts them while transitioning.
     */
    public void setTransitioning(boolean transitioning) {
        setDescendantFocusability(transitioning ? FOCUS_BLOCK_DESCENDANTS : FOCUS_AFTER_DESCENDANTS);
    }
}
