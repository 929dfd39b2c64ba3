/*
 * Connects the flutter_hot_update method channel and its events channel to HotUpdateManager.
 * Restart and cancel are answered directly in onMethodCall. Status, confirm and stage run as kind
 * 0 DispatchTasks on a cached thread pool, and their replies come back through mainHandler. The
 * attached flag, set on engine attach and cleared on detach, decides whether those replies are
 * still delivered. The activity tracked through the activity callbacks is needed only for restart.
 */
package app.hotupdate;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import dev.hotupdate.flutter_hot_update.HotUpdateRestartActivity;

import io.flutter.embedding.engine.FlutterEngineActivityPluginBinding;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventSink;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodResult;
import io.flutter.plugin.common.ResultReply;
import io.flutter.plugin.common.StreamHandler;

import j2.m_2;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class FlutterHotUpdatePlugin implements FlutterPlugin, MethodCallHandler, StreamHandler, ActivityAware {
    /**
     * Read by DispatchTask kinds 1 and 2 before replying, so work that finishes after detach
     * answers nothing.
     */
    public boolean attached;
    public Activity activity;
    public MethodChannel channel;
    public m_2 eventChannel;
    /**
     * Set by onListen, cleared by onCancel and onDetachedFromEngine.
     */
    public EventSink eventSink;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shut down on engine detach and replaced on the next attach, so each attachment has a live
     * pool.
     */
    public ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Blocks a second restart with "busy"; this class resets it only when starting the restart
     * throws.
     */
    public boolean restartRequested;

    @Override
    public final void onListen(final Object arguments, final EventSink sink) {
        this.eventSink = sink;
    }

    @Override // ActivityAware
    public final void onAttachedToActivity(final ActivityPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.activity = ((FlutterEngineActivityPluginBinding) binding).activity;
    }

    @Override
    public final void onAttachedToEngine(final app.engine.EngineComponents binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.attached = true;
        // Without this, a reattach after detach would leave a shut-down pool that rejects every
        // new DispatchTask.
        if (this.executor.isShutdown()) {
            this.executor = Executors.newCachedThreadPool();
        }
        BinaryMessenger messenger = binding.messenger;
        this.channel = new MethodChannel(messenger, "flutter_hot_update");
        this.eventChannel = new m_2(messenger, "flutter_hot_update/events");
        MethodChannel registeredChannel = this.channel;
        if (registeredChannel != null) {
            registeredChannel.setMethodCallHandler(this);
            m_2 registeredEvents = this.eventChannel;
            if (registeredEvents != null) {
                registeredEvents.setStreamHandler(this);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("events");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("channel");
        throw null;
    }

    @Override // ActivityAware
    public final void onDetachedFromActivity() {
        // With no activity, restart answers restart_unavailable until an activity is attached
        // again.
        this.activity = null;
    }

    @Override // ActivityAware
    public final void onDetachedFromActivityForConfigChanges() {
        this.activity = null;
    }

    @Override
    public final void onDetachedFromEngine(final app.engine.EngineComponents binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.attached = false;
        this.eventSink = null;
        MethodChannel registeredChannel = this.channel;
        if (registeredChannel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        registeredChannel.setMethodCallHandler(null);
        m_2 registeredEvents = this.eventChannel;
        if (registeredEvents != null) {
            registeredEvents.setStreamHandler(null);
            // Shutting down lets already running tasks finish, but their replies are dropped
            // because attached is now false.
            this.executor.shutdown();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("events");
        throw null;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) {
        Intrinsics.checkNotNullParameter(call, "call");

        if (Intrinsics.areEqual(call.method, "restart")) {
            Activity activity = this.activity;
            // The activity must exist, be neither finishing nor destroyed, and have window focus;
            // otherwise restart fails with restart_unavailable.
            if (activity == null || activity.isFinishing() || activity.isDestroyed() || !activity.hasWindowFocus()) {
                result.error("restart_unavailable", "A foreground activity is required", null);
                return;
            }
            if (this.restartRequested) {
                result.error("busy", "Restart already requested", null);
                return;
            }
            try {
                Map status = HotUpdateManager.getStatus();
                // Comparing with Boolean.TRUE makes a missing or non-Boolean releaseMode or
                // startupConfirmed count as not ready. For example, a status with startupConfirmed
                // false answers restart_not_ready.
                if (!Intrinsics.areEqual(status.get("releaseMode"), Boolean.TRUE) || status.get("pendingPatchId") == null || !Intrinsics.areEqual(status.get("startupConfirmed"), Boolean.TRUE)) {
                    result.error("restart_not_ready", "A confirmed release with a staged patch is required", null);
                    return;
                }
                if (activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()) == null) {
                    result.error("restart_unavailable", "No launcher activity is available", null);
                    return;
                }
                // Set before starting the activity, so a repeated call while the restart is in
                // progress gets "busy".
                this.restartRequested = true;
                // The current process id is passed as hot_update_main_pid, so the restart activity
                // receives the pid of the process that requested the restart.
                activity.startActivity(new Intent(activity, HotUpdateRestartActivity.class).putExtra("hot_update_main_pid", android.os.Process.myPid()));
                // Schedules B0.e_2 with code 8 and this plugin on the main handler, 7000 ms after
                // the restart activity is started.
                this.mainHandler.postDelayed(new B0.e_2(8, this), 7000L);
                result.success(null);
                return;
            } catch (Exception e) {
                // Cleared so a later restart can be tried; the code comes from a
                // HotUpdateException, otherwise restart_failed, and the message is fixed.
                this.restartRequested = false;
                HotUpdateException failure = e instanceof HotUpdateException ? (HotUpdateException) e : null;
                String code;
                if (failure == null || (code = failure.code) == null) {
                    code = "restart_failed";
                }
                result.error(code, "Unable to restart the application; close and reopen it", null);
                return;
            }
        }
        if (Intrinsics.areEqual(call.method, "cancel")) {
            HotUpdateManager.cancelRequested.set(true);
            // The active connection is read once into a local, so the null check and disconnect
            // act on the same object.
            HttpURLConnection currentConnection = HotUpdateManager.activeConnection;
            if (currentConnection != null) {
                currentConnection.disconnect();
            }
            result.success(null);
            return;
        }

        // Only these three names go to the executor; any other name besides restart and cancel
        // answers notImplemented.
        if (!ArraysKt.asList(new String[]{"status", "confirm", "stage"}).contains(call.method)) {
            result.notImplemented();
        } else {
            this.executor.execute(new DispatchTask(call, this, (ResultReply) result, 0));
        }
    }

    @Override // ActivityAware
    public final void onReattachedToActivityForConfigChanges(final ActivityPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.activity = ((FlutterEngineActivityPluginBinding) binding).activity;
    }

    @Override
    public final void onCancel() {
        this.eventSink = null;
    }
}
