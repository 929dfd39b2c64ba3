/*
 * Runs one branch of work chosen by kind, casting the three stored objects to whatever types that
 * branch needs. Kinds 0 to 2 carry the hot-update channel. onMethodCall submits kind 0 to the
 * plugin executor, which calls HotUpdateManager off the main thread. Kind 0 then posts the
 * resulting map as kind 1, or the thrown exception as kind 2, through the plugin's mainHandler,
 * and each of those replies only while the plugin is attached. Kind 18 turns a code and a message
 * into an error reply. The other kinds each pass their stored objects to calls on the types they
 * are cast to.
 */
package app.hotupdate;

import D0.F_2;

import J0.v_2;

import T.p_2;
import T.q_2;

import a2.x_2;

import android.media.AudioTrack;
import android.os.Handler;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.ViewGroup;

import b2.s_2;

import e0.Y_2;

import h0.r_2;

import app.ui.G_2;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.android.KeyEmbedderResponder;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.ResultReply;

import j3.J_2;
import j3.M_2;
import j3.x0_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import n0.C_2;
import n0.T_2;
import n0.b0_2;

import o3.D_2;

import s0.B_2;

import v1.Q_2;
import v1.p0_2;
import v1.u_2;
import v1.v0_2;

import w1.n_2;

import z0.y_2;

// Runnable whose work is selected by kind; the three objects are interpreted per kind.
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run: 0 through 18 have their own case, and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * The role of owner, callback and payload changes per kind. For kinds 0 to 2, owner is the
     * plugin and callback is the ResultReply. Payload is then the MethodCall, the response map or
     * the exception.
     */
    public final Object owner;
    public final Object callback;
    public final Object payload;

    /**
     * Used for kinds 1 and 2 to carry a response or exception back to the plugin's pending result;
     * note the argument order differs from the generic constructor.
     */
    public DispatchTask(final FlutterHotUpdatePlugin plugin, final ResultReply result, final Object payload, final int kind) {
        this.kind = kind;
        this.owner = plugin;
        this.callback = result;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int idx = this.kind;
        // Loop index for the listener walk in case 6; the other branches do not use it.
        int i = 0;
        Map argMap = null;
        Object payload = this.payload;
        Object callback = this.callback;
        Object owner = this.owner;
        switch (idx) {
            // Runs on the plugin executor, so the HotUpdateManager calls below may block without
            // holding up the main thread.
            case 0:
                MethodCall call = (MethodCall) payload;
                FlutterHotUpdatePlugin plugin = (FlutterHotUpdatePlugin) owner;
                ResultReply result = (ResultReply) callback;
                try {
                    String method = call.method;
                    Map response;
                    if (Intrinsics.areEqual(method, "status")) {
                        response = HotUpdateManager.getStatus();
                    } else if (Intrinsics.areEqual(method, "confirm")) {
                        // A missing compiledPatchId or resourcePatchId becomes "", so markHealthy
                        // never receives null; for example, confirm with no arguments calls
                        // markHealthy("", "").
                        String compiledPatchId = (String) call.argument("compiledPatchId");
                        if (compiledPatchId == null) {
                            compiledPatchId = "";
                        }
                        String resourcePatchId = (String) call.argument("resourcePatchId");
                        String resourceId = resourcePatchId != null ? resourcePatchId : "";
                        response = HotUpdateManager.markHealthy(compiledPatchId, resourceId);
                    } else {
                        Object rawArgs = call.arguments;
                        if (rawArgs instanceof Map) {
                            argMap = (Map) rawArgs;
                        }
                        Map patchMap = argMap;
                        // Arguments that are null or not a Map are staged with an empty map instead.
                        if (patchMap == null) {
                            patchMap = MapsKt.emptyMap();
                        }
                        // EventForwarder posts each phase map that staging reports to the plugin's
                        // main handler, so progress can arrive before the final response.
                        response = HotUpdateManager.stagePatch(patchMap, new EventForwarder(plugin));
                    }
                    // The response goes back as a kind 1 task on the main handler instead of
                    // replying from this worker thread.
                    plugin.mainHandler.post(new DispatchTask(plugin, result, response, 1));
                    return;
                } catch (Exception exc) {
                    plugin.mainHandler.post(new DispatchTask(plugin, result, exc, 2));
                    return;
                }
            case 1:
                FlutterHotUpdatePlugin flutterHotUpdatePlugin = (FlutterHotUpdatePlugin) owner;
                // After onDetachedFromEngine sets attached to false, the response is dropped and
                // the result is never answered.
                if (flutterHotUpdatePlugin.attached) {
                    ((ResultReply) callback).success(payload);
                    return;
                }
                return;
            case 2:
                FlutterHotUpdatePlugin errorPlugin = (FlutterHotUpdatePlugin) owner;
                if (errorPlugin.attached) {
                    Exception error = (Exception) payload;
                    // Only a HotUpdateException supplies its own code and message. Any other
                    // exception, such as an IOException, is reported as ("internal_error", "Hot
                    // update operation failed") with no detail.
                    HotUpdateException failure = error instanceof HotUpdateException ? (HotUpdateException) error : null;
                    String code;
                    if (failure == null || (code = failure.code) == null) {
                        code = "internal_error";
                    }
                    Object messageSource = null;
                    if (error instanceof HotUpdateException) {
                        messageSource = error;
                    }
                    String message;
                    if (messageSource == null || (message = ((HotUpdateException) messageSource).getMessage()) == null) {
                        message = "Hot update operation failed";
                    }
                    ((ResultReply) callback).error(code, message, null);
                    return;
                }
                return;
            case 3:
                A2.g_2 emojiConfig = (A2.g_2) payload;
                com.bumptech.glide.c_2 future = (com.bumptech.glide.c_2) owner;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) callback;
                Objects.requireNonNull(emojiConfig);
                try {
                    // A null loader is turned into a RuntimeException that the catch below
                    // handles, so both paths end in future.u and an executor shutdown.
                    q_2 fontLoader = x_2.s(emojiConfig.b);
                    if (fontLoader == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    p_2 loaderImpl = fontLoader.a;
                    // loaderImpl.r is assigned while holding loaderImpl.d, the same object other
                    // code can lock on when reading that field.
                    synchronized (loaderImpl.d) {
                        loaderImpl.r = executor;
                    }
                    fontLoader.a.b(new T.l_2(future, executor));
                    return;
                } catch (Throwable t) {
                    // Any Throwable from lookup or setup goes to future.u, and the executor is
                    // shut down because no further work will be handed to it.
                    future.u(t);
                    executor.shutdown();
                    return;
                }
            case 4:
                KeyEmbedderResponder keyTarget = (KeyEmbedderResponder) payload;
                Objects.requireNonNull(keyTarget);
                v_2 keyInfo = (v_2) owner;
                // Calls c with false, the two values held in keyInfo, and the timestamp of the
                // original KeyEvent.
                keyTarget.c(false, keyInfo.b, keyInfo.a, ((KeyEvent) callback).getEventTime());
                return;
            case 5:
                ViewGroup viewGroup = (ViewGroup) payload;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                androidx.fragment.app.e_2 transitionEffect = (androidx.fragment.app.e_2) callback;
                Intrinsics.checkNotNullParameter(transitionEffect, "this$0");
                // Ends the pending transition of the FlutterView in its container first, then
                // passes the effect to transitionEffect.c.a.c.
                viewGroup.endViewTransition((FlutterView) owner);
                transitionEffect.c.a.c(transitionEffect);
                return;
            case 6:
                b2.f_2 processor = (b2.f_2) payload;
                l2.i_2 workFuture = (l2.k) owner;
                s_2 workTask = (s_2) callback;
                Objects.requireNonNull(processor);
                // Starts as true, so if get is interrupted or the work threw, listeners are still
                // told reschedule = true.
                boolean reschedule = true;
                try {
                    reschedule = ((Boolean) workFuture.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                // Lookup, removal, logging and listener notification all happen under processor.k,
                // so they cannot interleave with other code that locks it.
                synchronized (processor.k) {
                    j2.j_2 workId = N1.b_2.t(workTask.c);
                    String workKey = workId.a;
                    // The entry is removed only if it still maps to this task, so a newer task
                    // registered under the same key stays in place.
                    if (processor.c(workKey) == workTask) {
                        processor.b(workKey);
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(b2.f_2.class.getSimpleName());
                    sb.append(" ");
                    sb.append(workKey);
                    sb.append(" executed; reschedule = ");
                    sb.append(reschedule);
                    a2.q_2.d().a(b2.f_2.l, sb.toString());
                    ArrayList listeners = processor.j;
                    int size = listeners.size();
                    // Notifies each listener in list order with the work id and the reschedule
                    // flag.
                    while (i < size) {
                        Object entry = listeners.get(i);
                        i++;
                        ((b2.c_2) entry).b(workId, reschedule);
                    }
                }
                return;
            case 7:
                androidx.activity.b_2 task = (androidx.activity.b_2) payload;
                c5.a_2 handlerOwner = (c5.a_2) owner;
                ResultReply taskResult = (ResultReply) callback;
                try {
                    // task.c runs on this thread; its boolean result is posted through
                    // handlerOwner.d with S2.e_2, and any Exception is posted as a kind 18 task.
                    boolean value = ((Boolean) task.c()).booleanValue();
                    handlerOwner.d.post(new S2.e_2(taskResult, value, 1));
                    return;
                } catch (Exception exception) {
                    handlerOwner.d.post(new app.dispatch.DispatchTask(taskResult, 18, exception));
                    return;
                }
            case 8:
                o3.o_2 resultFuture = (D_2) payload;
                G_2 dispatchRunnable = (G_2) owner;
                v0_2 sessionResult = (v0_2) callback;
                try {
                    // When resultFuture.a is already an o3.a_2, the runnable is skipped and
                    // nothing is set on the future.
                    if (!(resultFuture.a instanceof o3.a_2)) {
                        dispatchRunnable.run();
                        resultFuture.l(sessionResult);
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    // A Throwable from the runnable or from setting the value is passed to m
                    // instead of escaping run.
                    resultFuture.m(e);
                    return;
                }
            case 9:
                o3.x_2 source = (o3.x_2) payload;
                o3.o_2 chained = (D_2) owner;
                o3.p_2 transform = (o3.p_2) callback;
                Object sourceValue;
                // Failures reading the source are split. Cancellation cancels chained with false.
                // An ExecutionException passes its cause, or itself if that cause is null. An
                // Error or RuntimeException is passed to m unchanged.
                try {
                    sourceValue = com.bumptech.glide.d_2.o(source);
                } catch (CancellationException cancelled) {
                    chained.cancel(false);
                    return;
                } catch (ExecutionException failed) {
                    Throwable cause = failed.getCause();
                    chained.m(cause == null ? failed : cause);
                    return;
                } catch (Error | RuntimeException failure) {
                    chained.m(failure);
                    return;
                }
                // The transform runs in its own try, so its failure also reaches m, but only after
                // the source value was read successfully.
                try {
                    chained.n(transform.apply(sourceValue));
                } catch (Throwable failure) {
                    chained.m(failure);
                }
                return;
            case 10:
                T_2 trackHolder = (T_2) payload;
                Objects.requireNonNull(trackHolder);
                x0_2 tracks = ((J_2) owner).f();
                o0.e_2 listener = trackHolder.c;
                C_2 player = listener.g;
                Objects.requireNonNull(player);
                B3.k dispatchListener = listener.d;
                Objects.requireNonNull(dispatchListener);
                // dispatchListener.b is always replaced. The fields e and f are set only for a
                // non-empty list, where e is the first element and f is the selected value.
                dispatchListener.b = M_2.j(tracks);
                if (!tracks.isEmpty()) {
                    dispatchListener.e = (F_2) tracks.get(0);
                    F_2 selected = (F_2) callback;
                    Objects.requireNonNull(selected);
                    dispatchListener.f = selected;
                }
                // dispatchListener.d is computed with B3.k.f only while it is still null; an
                // existing value is kept.
                if (((F_2) dispatchListener.d) == null) {
                    dispatchListener.d = B3.k.f(player, (M_2) dispatchListener.b, (F_2) dispatchListener.e, (Y_2) dispatchListener.a_4);
                }
                dispatchListener.p(player.C0());
                return;
            case 11:
                o0.e_2 startListener = ((b0_2) payload).b.h;
                Pair startPair = (Pair) owner;
                // Passes the pair's Integer and F_2 with the B_2 to P; case 12 makes the same
                // forward to B with an Exception.
                startListener.P((Integer) startPair.first, (F_2) startPair.second, (B_2) callback);
                return;
            case 12:
                o0.e_2 errorListener = ((b0_2) payload).b.h;
                Pair errorPair = (Pair) owner;
                errorListener.B((Integer) errorPair.first, (F_2) errorPair.second, (Exception) callback);
                return;
            case 13:
                AudioTrack audioTrack = (AudioTrack) payload;
                Handler handler = (Handler) owner;
                r_2 releaseListener = (r_2) callback;
                try {
                    // The finally block runs even if flush or release throws, so the listener post
                    // and the counter decrement are never skipped.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The post to releaseListener is skipped if the handler's looper thread has
                    // already ended.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new B0.e_2(28, releaseListener));
                    }
                    // p0.x_2.t counts users of the shared executor p0.x_2.s, guarded by p0.x_2.r.
                    // With two tracks releasing, the first decrement takes t from 2 to 1 and
                    // leaves the executor running. The second takes it to 0, shuts the executor
                    // down and clears the field.
                    synchronized (p0.x_2.r) {
                        if (--p0.x_2.t == 0) {
                            ExecutorService executorService = p0.x_2.s;
                            Objects.requireNonNull(executorService);
                            executorService.shutdown();
                            p0.x_2.s = null;
                        }
                    }
                }
                return;
            case 14:
                s0.l_2 eventInfo = (s0.l_2) payload;
                int index = eventInfo.a;
                Exception loadError = (Exception) callback;
                ((s0.m_2) owner).B(index, eventInfo.b, loadError);
                return;
            case 15:
                s0.l_2 completedInfo = (s0.l_2) payload;
                Objects.requireNonNull(completedInfo);
                ((s0.m_2) owner).P(completedInfo.a, completedInfo.b, (B_2) callback);
                return;
            case 16:
                v1.z_2 pendingKey = (v1.z_2) payload;
                v1.D_2 mediaSessionStub = pendingKey.b;
                u_2 controllerInfo = (u_2) owner;
                // If i accepts the controller, the key event goes to b; otherwise session G is
                // called with code 1 and a v1.G_2 task for that controller.
                if (mediaSessionStub.i(controllerInfo)) {
                    mediaSessionStub.b((KeyEvent) callback, false, false);
                } else {
                    n_2 controller = controllerInfo.a;
                    Objects.requireNonNull(controller);
                    Q_2 sessionImpl = mediaSessionStub.h;
                    Objects.requireNonNull(sessionImpl);
                    sessionImpl.G(1, new v1.G_2(sessionImpl, 8), controller, true);
                }
                // pendingKey.a is cleared on both paths once the key has been handled.
                pendingKey.a = null;
                return;
            case 17:
                v1.D_2 sessionStub = (v1.D_2) payload;
                // The command is passed to a.a_2.B only when j() returns false.
                if (!sessionStub.j()) {
                    p0_2 target = sessionStub.t;
                    s4.s_2 caller = (s4.s_2) owner;
                    v1.v_2 command = (v1.v_2) callback;
                    Objects.requireNonNull(caller);
                    a.a_2.B(target, command);
                }
                return;
            case 18:
                ((ResultReply) callback).error((String) payload, (String) owner, null);
                return;
            default:
                s4.i_2 selectionHolder = ((z0.f_2) payload).c;
                String variantType = (String) owner;
                z0.q_2 state = (z0.q_2) selectionHolder.b;
                // state.c is set before the lookup, so it changes even when o() finds nothing.
                state.c = variantType;
                z0.e_2 entryData = (z0.e_2) callback;
                z0.G_2 found = entryData.o();
                z0.s_2 controllerState = state.d;
                // A found entry is stored in eventListener.c under entryData.d() and H is set to
                // true; i() is called in every case.
                if (found != null) {
                    z0.n_2 lifecycleOwner = controllerState.d;
                    int key = entryData.d();
                    y_2 eventListener = lifecycleOwner.u;
                    eventListener.c.put(Integer.valueOf(key), found);
                    controllerState.H = true;
                }
                controllerState.i();
                return;
        }
    }

    /**
     * Builds a kind 18 task; the code is stored in payload and the message in owner, the layout
     * case 18 expects.
     */
    public DispatchTask(ResultReply result, String code, String message) {
        this.kind = 18;
        this.callback = result;
        this.payload = code;
        this.owner = message;
    }

    /**
     * Generic constructor taking payload, owner, callback and kind, in that order; onMethodCall
     * uses it for kind 0 with the call as payload.
     */
    public DispatchTask(Object payload, Object owner, Object callback, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
        this.callback = callback;
    }
}
