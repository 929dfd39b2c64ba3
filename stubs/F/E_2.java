// Stand-in for AndroidX's ViewCompat (Api20Impl): c asks the view for a new pass of window insets.
package F;

import android.view.View;

public final class E_2 {
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
