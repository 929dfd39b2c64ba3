// Stand-in for WorkManager's Logger: d() is the shared logger, a(tag, message) logs at debug level.
package a2;

import android.util.Log;

public final class q_2 {
    private static final q_2 INSTANCE = new q_2();

    public static q_2 d() {
        return INSTANCE;
    }

    public final void a(String tag, String message) {
        Log.d(tag, message);
    }
}
