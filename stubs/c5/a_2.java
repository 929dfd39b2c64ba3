// Stand-in for a Flutter plug-in that runs work off the main thread: d is its main-thread handler for replies.
package c5;

import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    public final Handler d = new Handler(Looper.getMainLooper());
}
