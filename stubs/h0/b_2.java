// Stand-in for Media3's Log: d logs an error, j a warning; hands on to the platform log.
package h0;

import android.util.Log;

public final class b_2 {
    public static void d(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void j(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
