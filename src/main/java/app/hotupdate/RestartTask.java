/*
 * Calls HotUpdateRestartActivity.pollMainProcess once with the restart activity, manager, start
 * time, intent and pid captured when the task was built.
 */
package app.hotupdate;

import android.app.ActivityManager;
import android.content.Intent;

import dev.hotupdate.flutter_hot_update.HotUpdateRestartActivity;

/**
 * Wraps one call to HotUpdateRestartActivity.pollMainProcess with the captured manager, start time, intent and
 * pid.
 */
public final class RestartTask implements Runnable {
    public final int mode;
    public final ActivityManager manager;
    public final Intent intent;
    public final int pid;
    public final long startTime;
    public final HotUpdateRestartActivity restartActivity;

    /**
     * The parameter order here (activity, manager, startTime, intent, pid, mode) matches the call
     * order, with mode added last.
     */
    public RestartTask(final HotUpdateRestartActivity activity, final ActivityManager manager, final long startTime, final Intent intent, final int pid, final int mode) {
        this.mode = mode;
        this.restartActivity = activity;
        this.manager = manager;
        this.startTime = startTime;
        this.intent = intent;
        this.pid = pid;
    }

    @Override
    public final void run() {
        // Mode 0 and every other mode make the identical call, so the value of mode does not
        // change what runs.
        switch (this.mode) {
            case 0:
                HotUpdateRestartActivity.pollMainProcess(this.restartActivity, this.manager, this.startTime, this.intent, this.pid);
                return;
            default:
                HotUpdateRestartActivity.pollMainProcess(this.restartActivity, this.manager, this.startTime, this.intent, this.pid);
                return;
        }
    }
}
