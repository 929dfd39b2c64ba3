/*
 * Wraps many small deferred actions as one Runnable so they can be posted to handlers, executors
 * or threads. Each task holds a numeric kind plus a target and a payload; run() switches on the
 * kind, casts both objects to the types that branch expects, and performs one action. The actions
 * include polling picture-in-picture state, moving registry items, swapping video surfaces,
 * answering Flutter method calls, and detecting the network type. Some kinds spawn a thread that
 * runs another DispatchTask of a follow-up kind with the same flag object. A task keeps no state
 * between runs beyond its three final fields.
 */
package app.dispatch;

import io.flutter.plugin.common.EventSink;
import io.flutter.plugin.common.MethodResult;

import kotlin.jvm.internal.Intrinsics;

import source.Dispatcher;
import source.EventWithId;
import source.PeriodKey;

import state.StateHolder;

import command.Command;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.Surface;

import common.SourceInfo;

import util.Callback;
import util.Initializer;
import util.LooperHandler;
import util.NetworkMonitor;
import util.StateUpdate;
import util.TelephonyCallback;
import util.Util;

import core.ComponentHolder;
import core.PlaybackState;
import core.PlayerCore;
import core.WifiLockManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import player.PlayerHolder;
import player.PlayerImpl;
import player.Session;
import player.Settings;
import player.SourceUpdateEvent;
import player.Track;
import player.Transform;

import concurrent.CancelledState;
import concurrent.Deferred;
import concurrent.DeferredFuture;
import concurrent.DeferredImpl;

import analytics.EventAction;
import analytics.EventTime;
import analytics.PlaybackStats;

import control.Controller;
import video.VideoSurface;
import sink.ListSink;
import app.hotupdate.FlutterHotUpdatePlugin;
import consumer.MapConsumer;
import task.ListenerEntry;
import task.ListenerRegistry;
import task.SettableTask;
import task.Token;
import future.Cancelable;
import future.CancelableFutureImpl;
import future.FailedState;
import scheduler.TokenHandler;
import audio.AudioManagerHolder;
import receiver.NetworkReceiver;
import manager.ManagerHolder;
import constraint.Listener;
import tracker.Emitter;
import registry.Item;
import registry.Owner;
import registry.Registry;
import registry.Snapshot;
import reference.OwnerReference;

/**
 * Everything a task does is fixed at construction; a mismatched kind and object pair shows up only
 * as a ClassCastException when run() executes.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(): 0 to 28 have dedicated cases, and any other value falls to the
     * default listener broadcast.
     */
    public final int kind;
    /**
     * The object acted on; its expected type depends entirely on kind.
     */
    public final Object target;
    /**
     * The argument for the action, such as a value to deliver, a flag, or a context; its type also
     * depends on kind.
     */
    public final Object payload;

    /**
     * Builds a kind 8 task, which later stores the given track on the core's player; the settings
     * argument is not kept.
     */
    public DispatchTask(PlayerCore playerCore, androidx.media3.common.b_2 currentTrack, Settings settings) {
        kind = 8;
        target = playerCore;
        this.payload = currentTrack;
    }

    /**
     * Used by kind 28, where target is the WifiLockManager and payload is the shared enable flag.
     */
    private final void releaseWifiLock() {
        WifiLockManager manager = (WifiLockManager) target;
        AtomicBoolean enabled = (AtomicBoolean) this.payload;
        // The flag is read again under the manager's lock because it can change between the moment
        // the release thread is started and the moment it runs; when the flag is false, the lock
        // is left alone.
        synchronized (manager) {
            if (enabled.get()) {
                WifiManager.WifiLock lock = (WifiManager.WifiLock) manager.lock;
                if (lock != null) {
                    lock.release();
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 polls the activity until it leaves picture-in-picture mode;
                    // checkNotNull throws if the activity, handler or runnable has already been
                    // cleared.
                    PipController controller = (PipController) target;
                    Activity activity = controller.activity;
                    Intrinsics.checkNotNull(activity);
                    if (activity.isInPictureInPictureMode()) {
                        // check again later while picture-in-picture is still shown
                        Handler handler = controller.handler;
                        Intrinsics.checkNotNull(handler);
                        DispatchTask runnable = controller.runnable;
                        Intrinsics.checkNotNull(runnable);
                        // Reposts the controller's own runnable, so the check repeats every 100 ms
                        // for as long as the mode lasts.
                        handler.postDelayed(runnable, 100L);
                    } else {
                        // Once the mode has ended, the session is marked inactive before it is
                        // stopped.
                        PipSession session = (PipSession) this.payload;
                        session.setActive(false);
                        session.stop();
                        Handler handler = controller.handler;
                        if (handler != null) {
                            // Drops any pending repost and nulls the handler and runnable, so a
                            // later picture-in-picture entry must set them up again.
                            handler.removeCallbacksAndMessages(null);
                            controller.handler = null;
                        }
                        controller.runnable = null;
                    }
                    return;
                }
            case 1:
                ((Callback) target).accept(this.payload);
                return;
            case 2:
                ((Dispatcher) target).dispatch((Command) this.payload);
                return;
            case 3:
                {
                    // Kind 3 runs the snapshot's submit hook before the item sees the snapshot,
                    // then the item's applied hook after, so the applied hook always observes the
                    // new snapshot.
                    Item item = (Item) target;
                    Objects.requireNonNull(item);
                    Snapshot snapshot = (Snapshot) this.payload;
                    snapshot.onSubmit.run();
                    item.snapshot = snapshot;
                    item.onApplied.run();
                    return;
                }
            case 4:
                {
                    Registry registry = (Registry) target;
                    Item item = (Item) this.payload;
                    // Kind 4 moves an item from pending to active and retires it, all under the
                    // registry lock.
                    synchronized (registry) {
                        // Copied before the add, so the set holds whatever was active beforehand
                        // and not an item added only now.
                        HashSet previous = new HashSet<>((HashSet) registry.active);
                        ((HashSet) registry.pending).remove(item);
                        ((HashSet) registry.active).add(item);
                        Snapshot snapshot = item.snapshot;
                        OwnerReference reference;
                        // The key mapping is removed only when there is no snapshot, no owner
                        // reference, or the owner is not in use; an in-use owner keeps its byKey
                        // entry.
                        if (snapshot == null || (reference = snapshot.reference) == null || !((Owner) reference.owner).isInUse()) {
                            Snapshot current = item.snapshot;
                            if ((current != null ? current.key() : null) != null) {
                                HashMap byKey = (HashMap) registry.byKey;
                                Snapshot latest = item.snapshot;
                                byKey.remove(latest != null ? latest.key() : null);
                            }
                        }
                        // The item itself is retired first, then each item that was active before
                        // the call.
                        registry.retire(item);
                        for (Item other : (HashSet<Item>) previous) {
                            registry.retire(other);
                        }
                    }
                    return;
                }
            case 5:
                ((Controller) ((ComponentHolder) target).component).sourceQueue.enqueue((SourceInfo) this.payload);
                return;
            case 6:
                {
                    PlayerCore core = (PlayerCore) target;
                    Objects.requireNonNull(core);
                    int sdkInt = Util.sdkInt;
                    // Kind 6 forwards the payload track together with the player's current tracks
                    // through the static forwardEvent.
                    PlayerCore.forwardEvent(((PlayerHolder) core.holder).player.tracks, (Track) this.payload);
                    return;
                }
            case 7:
                {
                    PlayerCore core = (PlayerCore) target;
                    Objects.requireNonNull(core);
                    int sdkInt = Util.sdkInt;
                    PlayerImpl player = ((PlayerHolder) core.holder).player;
                    // Kind 7 records the new source on the player first, then queues event 25
                    // carrying it for the player's listeners.
                    SourceInfo sourceInfo = player.currentSource = (SourceInfo) this.payload;
                    SourceUpdateEvent event = new SourceUpdateEvent(sourceInfo);
                    player.listeners.queueEvent(25, event);
                    return;
                }
            case 8:
                {
                    PlayerCore core = (PlayerCore) target;
                    Objects.requireNonNull(core);
                    int sdkInt = Util.sdkInt;
                    PlayerImpl player = ((PlayerHolder) core.holder).player;
                    // Kind 8 replaces the player's current track, then emits stats event 1017
                    // stamped with the current event time.
                    player.currentTrack = (androidx.media3.common.b_2) this.payload;
                    PlaybackStats stats = player.stats;
                    stats.emit(stats.currentEventTime(), 1017, new EventAction(11));
                    return;
                }
            case 9:
                {
                    PlayerCore core = (PlayerCore) target;
                    Session session = (Session) this.payload;
                    Objects.requireNonNull(core);
                    synchronized (session) {}
                    PlayerHolder holder = (PlayerHolder) core.holder;
                    int sdkInt = Util.sdkInt;
                    PlayerImpl player = holder.player;
                    PlaybackStats stats = player.stats;
                    // Kind 9 stamps its event with the time for the period key held in the stats
                    // state, emits event 1020 with the session, and only then clears the current
                    // track.
                    EventTime eventTime = stats.eventTimeFor((PeriodKey) stats.state._curTime);
                    stats.emit(eventTime, 1020, new EventWithId(eventTime, session, 18));
                    player.currentTrack = null;
                    return;
                }
            case 10:
                {
                    VideoSurface videoSurface = (VideoSurface) target;
                    SurfaceTexture oldTexture = videoSurface.texture;
                    Surface oldSurface = videoSurface.surface;
                    SurfaceTexture texture;
                    // Kind 10 wraps the payload texture in a new Surface.
                    Surface surface = new Surface(texture = (SurfaceTexture) this.payload);
                    videoSurface.texture = texture;
                    videoSurface.surface = surface;
                    // Each listening player is switched to the new surface before the old texture
                    // and surface are released, so no player is left holding a released surface.
                    for (PlayerHolder holder : videoSurface.listeners) {
                        holder.player.setVideoSurface(surface);
                    }
                    if (oldTexture != null) {
                        oldTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                    return;
                }
            case 11:
                {
                    // Kind 11 answers the method call with a copy of everything written to the
                    // buffer.
                    byte[] bytes = ((ByteArrayOutputStream) this.payload).toByteArray();
                    ((MethodResult) target).success(bytes);
                    return;
                }
            case 12:
                ((ListSink) target).delegate.deliver((ArrayList) this.payload);
                return;
            case 13:
                {
                    FlutterHotUpdatePlugin plugin = (FlutterHotUpdatePlugin) target;
                    // Kind 13 drops the map silently when the plugin is detached or has no event
                    // sink.
                    if (plugin.attached) {
                        EventSink eventSink = plugin.eventSink;
                        if (eventSink != null) {
                            eventSink.send((Map) this.payload);
                        }
                    }
                    return;
                }
            case 14:
                {
                    ((MapConsumer) target).consume((Map) this.payload);
                    return;
                }
            case 15:
                {
                    ListenerRegistry registry = (ListenerRegistry) target;
                    PlaybackState state = (PlaybackState) this.payload;
                    // Kind 15 delivers the playback state to every registered entry while holding
                    // the registry lock; each entry is called with false as its second argument.
                    synchronized (registry.lock) {
                        ArrayList listeners = registry.listeners;
                        // The size is read once before the loop, so the loop bound stays fixed at
                        // that count.
                        int size = listeners.size();
                        int index = 0;
                        while (index < size) {
                            Object entry = listeners.get(index);
                            index++;
                            ((ListenerEntry) entry).dispatchTo(state, false);
                        }
                    }
                    return;
                }
            case 16:
                {
                    SettableTask task = (SettableTask) target;
                    Cancelable future = (CancelableFutureImpl) this.payload;
                    // Kind 16 cancels the future, allowing interruption, only when the task's
                    // result is in the failed state; otherwise it does nothing.
                    if (task.result.state instanceof FailedState) {
                        future.cancel(true);
                    }
                    return;
                }
            case 17:
                {
                    TokenHandler handler = (TokenHandler) target;
                    // Kind 17 checks both captured objects for null, then asks the handler's
                    // player core to cancel the token with reason code 3.
                    Intrinsics.checkNotNullParameter(handler, "this$0");
                    Token token = (Token) this.payload;
                    Intrinsics.checkNotNullParameter(token, "$token");
                    ((PlayerCore) handler.playerCore).cancelToken(token, 3);
                    return;
                }
            case 18:
                {
                    String message = ((Exception) this.payload).getMessage();
                    ((MethodResult) target).error("error", message, null);
                    return;
                }
            case 19:
                {
                    MethodResult result = (MethodResult) target;
                    Object value = this.payload;
                    // Kind 19 answers with the payload value; a second answer to the same result
                    // throws IllegalStateException, which is caught so a duplicate reply does not
                    // crash the posting thread.
                    try {
                        result.success(value);
                    } catch (IllegalStateException ignored) {
                        // the result was already answered
                    }
                    return;
                }
            case 20:
                {
                    // Kind 20 stores the audio service in a static field before completing the
                    // initializer, so code waiting on completion finds the field already set.
                    AudioManagerHolder.audioManager = (AudioManager) ((Context) target).getSystemService(Context.AUDIO_SERVICE);
                    ((Initializer) this.payload).complete();
                    return;
                }
            case 21:
                {
                    StateHolder holder = (StateHolder) target;
                    Object oldValue = holder.value;
                    // Kind 21 applies the transform to the current value and stores the result at
                    // once, whether or not the update is delivered.
                    Object newValue = holder.value = ((Transform) this.payload).apply(oldValue);
                    StateUpdate update = new StateUpdate(holder, newValue, 1);
                    LooperHandler looperHandler = (LooperHandler) holder.looperHandler;
                    // The update is posted only while the looper's thread is alive; once that
                    // thread has ended, the new value stays stored but no StateUpdate is sent.
                    if (looperHandler.handler.getLooper().getThread().isAlive()) {
                        looperHandler.post(update);
                    }
                    return;
                }
            case 22:
                {
                    NetworkMonitor monitor = (NetworkMonitor) target;
                    // Kind 22 subscribes a new receiver, built around this monitor, to
                    // connectivity-change broadcasts on the given context.
                    Objects.requireNonNull(monitor);
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    NetworkReceiver receiver = new NetworkReceiver(1, monitor);
                    ((Context) this.payload).registerReceiver(receiver, filter);
                    return;
                }
            case 23:
                {
                    // Kind 23 works out a network type code for the receiver's monitor; it starts
                    // at 3, which is kept only for subtypes 1 and 2.
                    NetworkMonitor monitor = (NetworkMonitor) ((NetworkReceiver) target).monitor;
                    Objects.requireNonNull(monitor);
                    Context context = (Context) this.payload;
                    int networkType = 3;
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // maps the active connection to a network type code, 0 when it cannot be told
                    resolved: {
                        unknown: {
                            // A missing service, a SecurityException, or subtype 20 before Android
                            // Q all reach the assignment of 0 after the unknown block.
                            if (connectivityManager != null) {
                                NetworkInfo activeNetworkInfo;
                                try {
                                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                } catch (SecurityException e) {
                                    break unknown;
                                }
                                // No active network, or one that is not connected, yields 1.
                                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                    networkType = 1;
                                    break resolved;
                                }
                                int type = activeNetworkInfo.getType();
                                // Only types 0, 4 and 5 continue to the subtype switch; for
                                // example type 1 gives 2, type 6 gives 5, type 9 gives 7, and any
                                // other type gives 8.
                                if (type != 0) {
                                    if (type == 1) {
                                        networkType = 2;
                                        break resolved;
                                    }
                                    if (type != 4 && type != 5) {
                                        if (type != 6) {
                                            if (type != 9) {
                                                networkType = 8;
                                                break resolved;
                                            }
                                            networkType = 7;
                                            break resolved;
                                        }
                                        networkType = 5;
                                        break resolved;
                                    }
                                }
                                // Subtypes group into codes, for example subtype 13 gives 5,
                                // subtype 18 gives 2, and an unlisted subtype such as 16 gives 6.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        break resolved;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break resolved;
                                    case 13:
                                        networkType = 5;
                                        break resolved;
                                    case 18:
                                        networkType = 2;
                                        break resolved;
                                    case 20:
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            networkType = 9;
                                            break resolved;
                                        }
                                        // This break leaves only the switch, so control falls
                                        // through to the assignment of 0.
                                        break;
                                    default:
                                        networkType = 6;
                                        break resolved;
                                }
                            }
                        }
                        networkType = 0;
                    }
                    // On Android S and later, code 5 is not set here directly; a callback built
                    // around the monitor is registered on the monitor's executor and unregistered
                    // at once, and 5 is set only if that throws.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                            Objects.requireNonNull(telephonyManager);
                            TelephonyCallback callback = new TelephonyCallback(monitor);
                            telephonyManager.registerTelephonyCallback(monitor.executor, callback);
                            telephonyManager.unregisterTelephonyCallback(callback);
                        } catch (RuntimeException e) {
                            monitor.setType(5);
                        }
                    } else {
                        monitor.setType(networkType);
                    }
                    return;
                }
            case 24:
                {
                    // Kind 24 cancels the future without interrupting it, and only when the
                    // deferred value is in the cancelled state.
                    Deferred deferred = (DeferredImpl) target;
                    Future future = (DeferredFuture) this.payload;
                    if (deferred.state instanceof CancelledState) {
                        future.cancel(false);
                    }
                    return;
                }
            case 25:
                {
                    // Kind 25 starts a dedicated thread running a kind 26 task with the same
                    // manager and flag, so the release happens off the calling thread; nothing is
                    // started when the flag is already false.
                    PlayerCore manager = (PlayerCore) ((ManagerHolder) target).manager;
                    Objects.requireNonNull(manager);
                    AtomicBoolean enabled = (AtomicBoolean) this.payload;
                    if (enabled.get()) {
                        new Thread(new DispatchTask(manager, 26, enabled), "ExoPlayer:WakeLockManager").start();
                    }
                    return;
                }
            case 26:
                {
                    PlayerCore manager = (PlayerCore) target;
                    AtomicBoolean enabled = (AtomicBoolean) this.payload;
                    // Kind 26 checks the flag again under the manager's lock before releasing the
                    // wake lock that is held in the manager's holder field; a null lock is
                    // skipped.
                    synchronized (manager) {
                        if (enabled.get()) {
                            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) manager.holder;
                            if (wakeLock != null) {
                                wakeLock.release();
                            }
                        }
                    }
                    return;
                }
            case 27:
                {
                    // Kind 27 mirrors kind 25 for the wifi lock, starting a thread that runs kind
                    // 28 with the same manager and flag.
                    WifiLockManager manager = (WifiLockManager) ((ManagerHolder) target).manager;
                    Objects.requireNonNull(manager);
                    AtomicBoolean enabled = (AtomicBoolean) this.payload;
                    if (enabled.get()) {
                        new Thread(new DispatchTask(manager, 28, enabled), "ExoPlayer:WifiLockManager").start();
                    }
                    return;
                }
            case 28:
                releaseWifiLock();
                return;
            default:
                {
                    // Any kind not matched above treats target as a list of listeners and payload
                    // as the emitter; each listener, in list order, receives the emitter's current
                    // state.
                    Iterable listenersList = (List) target;
                    Intrinsics.checkNotNullParameter(listenersList, "$listenersList");
                    Emitter emitter = (Emitter) this.payload;
                    Intrinsics.checkNotNullParameter(emitter, "this$0");
                    for (Listener listener : (Iterable<Listener>) listenersList) {
                        listener.onEvent(emitter.state);
                    }
                    return;
                }
        }
    }

    /**
     * General constructor; the caller must pair the kind with target and payload objects of the
     * types that branch casts to.
     */
    public DispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
