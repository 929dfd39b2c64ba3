/*
 * Holds what a picture-in-picture poll needs: the activity to check, plus the handler and the task
 * that repeat the check. Both of these end up null once the poll sees the mode end.
 */
package app.dispatch;

import android.app.Activity;
import android.os.Handler;

/**
 * Watches an activity's picture-in-picture mode: the runnable (a kind 0 DispatchTask) polls it on the handler.
 */
public final class PipController {
    public Activity activity;
    public Handler handler;
    public DispatchTask runnable;

    public PipController(Activity activity) {
        this.activity = activity;
    }
}
