/*
 * Checks the restart method of the hot update channel across a process handoff. MainActivity's
 * request starts HotUpdateRestartActivity with the main pid as an extra, refuses a second request
 * as busy, and accepts again after seven seconds. The restart activity kills that pid, starts
 * nothing while the activity manager still lists it, and relaunches into a new, cleared task once
 * it is gone. A final simulated process start then runs the staged patch.
 */
package app.hotupdate;

import io.flutter.plugin.common.ResultReply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.galvemex.qsyfvjqa.MainActivity;

import dev.hotupdate.flutter_hot_update.HotUpdateRestartActivity;

import java.time.Duration;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RestartTest {
    @Before
    public void freshInstall() {
        Patches.newProcess();
        Patches.app();
    }

    /**
     * Focus is set explicitly because an unfocused activity gets restart_unavailable.
     */
    private static ActivityController<MainActivity> launch(boolean focused) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.windowFocusChanged(focused);
        return controller;
    }

    private static ResultReply restart(MainActivity activity) {
        ResultReply reply = activity.engine.dartExecutor.binaryMessenger.invokeMethod("flutter_hot_update", "restart", null);
        // Idling the main looper runs what the restart posted there, so a started intent exists
        // before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    /**
     * Reads the state file the application's start already wrote, marks id pending and saves it
     * through HotUpdateManager, so the in-memory state and the file agree.
     */
    private static void stagePending(String id) throws Exception {
        Patches.store(id);
        JSONObject state = Patches.readState().put("pending", id);
        HotUpdateManager.state = state;
        HotUpdateManager.saveState();
    }

    @Test
    public void restartEndsTheProcessAndStartsTheStagedPatch() throws Exception {
        // A fixed pid lets the intent extra and the kill be matched against Process.myPid().
        ShadowProcess.setPid(4242);
        stagePending("p7");
        MainActivity activity = launch(true).get();
        ResultReply reply = restart(activity);
        assertTrue(reply.replied && reply.errorCode == null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotUpdateRestartActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Process.myPid(), started.getIntExtra("hot_update_main_pid", 0));
        // While the first restart is in flight a second one is refused as busy; after seven
        // seconds of looper time it succeeds again and yields a fresh intent.
        assertEquals("busy", restart(activity).errorCode);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(null, restart(activity).errorCode);
        started = shadowOf(activity).getNextStartedActivity();

        ActivityManager manager = (ActivityManager) Patches.app().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo main = new ActivityManager.RunningAppProcessInfo("main", Process.myPid(), null);
        // With the main process still listed as running, the restart activity kills it but does
        // not relaunch yet.
        shadowOf(manager).setProcesses(Collections.singletonList(main));
        HotUpdateRestartActivity restarter = Robolectric.buildActivity(HotUpdateRestartActivity.class, started).create().get();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(null, shadowOf(restarter).getNextStartedActivity());
        // Once the process list is empty and 100 ms of looper time pass, it starts the app with
        // NEW_TASK and CLEAR_TASK and finishes itself.
        shadowOf(manager).setProcesses(Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent relaunch = shadowOf(restarter).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                relaunch.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(restarter.isFinishing());

        // A simulated next process start confirms that the staged p7 is now the running patch.
        Patches.restartProcess();
        assertEquals("p7", HotUpdateManager.getStatus().get("runningPatchId"));
    }

    @Test
    public void restartIsRefusedUntilReady() {
        MainActivity activity = launch(true).get();
        // Both refusals answer at once with an error code: a focused activity with nothing staged
        // gets restart_not_ready, an unfocused one restart_unavailable.
        assertEquals("restart_not_ready", restart(activity).errorCode);
        assertEquals("restart_unavailable", restart(launch(false).get()).errorCode);
    }
}
