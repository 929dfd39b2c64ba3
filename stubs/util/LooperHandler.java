// Stand-in for a handler wrapper that posts to its looper.
package util;

import android.os.Handler;

public final class LooperHandler {
    public Handler handler;

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
