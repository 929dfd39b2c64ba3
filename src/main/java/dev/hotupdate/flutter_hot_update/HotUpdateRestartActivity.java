/*
 * pollMainProcess and RestartTask form a loop on the main-looper handler. Each poll either reposts
 * a RestartTask 50 ms later, carrying the same start time, or launches the app and finishes. This
 * repeats until the old pid is no longer listed or the bound has passed.
 */
package dev.hotupdate.flutter_hot_update;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import app.hotupdate.RestartTask;

import java.util.List;

/**
 * Runs in its own process: ends the main process whose pid it is given under
 * hot_update_main_pid, waits until that process is gone (or the wait bound has passed), then
 * starts the app's launch intent as a new, cleared task.
 */
public final class HotUpdateRestartActivity extends Activity {
    // The longest wait for the main process to go, in milliseconds.
    public static final long WAIT_BOUND = 3000;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, so the kill is skipped.
        int pid = getIntent().getIntExtra("hot_update_main_pid", 0);
        // Looked up before the kill, through this process's own package manager.
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (pid > 0) {
            Process.killProcess(pid);
        }
        // The start time is taken only once, here, and carried through every repost, so the 3000
        // ms bound counts from the first poll and not from each one.
        pollMainProcess(this, (ActivityManager) getSystemService(ACTIVITY_SERVICE), SystemClock.uptimeMillis(), launch, pid);
    }

    /** One poll: posts the next one while the pid still runs within the bound, else restarts. */
    public static void pollMainProcess(HotUpdateRestartActivity activity, ActivityManager manager, long startTime, Intent intent, int pid) {
        boolean running = false;
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Because of |=, the flag stays set once any entry matches; a null list counts as
                // not running.
                running |= process.pid == pid;
            }
        }
        // Example: a poll that started at 1000 and still sees the pid at 3900 has 2900 < 3000, so
        // it reposts; at 4050 it restarts even if the pid is still listed.
        if (running && SystemClock.uptimeMillis() - startTime < WAIT_BOUND) {
            activity.handler.postDelayed(new RestartTask(activity, manager, startTime, intent, pid, 0), 50);
            return;
        }
        // NEW_TASK is needed to start an activity as a fresh task, and CLEAR_TASK drops the old
        // task's activities so the launch activity starts alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
