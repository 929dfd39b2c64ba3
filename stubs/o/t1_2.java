// Stand-in for Flutter's activity binding handed to activity-aware plug-ins: a is the activity.
package o;

import android.app.Activity;

public final class t1_2 implements d4.b_2 {
    public final Activity a;

    public t1_2(Activity activity) {
        this.a = activity;
    }
}
