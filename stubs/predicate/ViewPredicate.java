// Stand-in for a view predicate.
package predicate;

import android.view.View;

public interface ViewPredicate {
    boolean isFocused(View view);
}
