/*
 * Wraps one deferred action as a Runnable: kind picks the case in run(), target is the object
 * acted on and payload its argument, each cast to the type that case expects. The cases cover
 * serial task chaining for SerialExecutor, completing futures, applying player state updates,
 * reporting media metrics events, audio routing changes, media session setup, result replies and
 * typeface delivery. Some cases chain further work: kind 12 posts a kind 13 instance on a Handler,
 * and kind 27 runs a payload DispatchRunnable under a lock. A kind paired with objects of the
 * wrong type fails with ClassCastException at the cast.
 */
package app.ui;

import android.graphics.Typeface;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.widget.TextView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import e0.S_2;
import e0.Y_2;
import e0.b0_2;
import e0.h0_2;
import e0.j0_2;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.ResultReply;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import n0.f0_2;
import n0.i0_2;
import n0.k0_2;

import o.U_2;
import o.V_2;

import v1.Q_2;
import v1.l0_2;
import v1.n0_2;
import v1.p0_2;
import v1.u0_2;
import v1.v0_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Fixes kind 20, which only runs the given runnable; the controller argument is not stored.
     */
    public DispatchRunnable(v1.D_2 session, v1.u_2 controller, Runnable runnable) {
        kind = 20;
        this.target = session;
        payload = runnable;
    }

    /**
     * Accepts any kind with its target and payload; nothing here checks that they match the casts
     * that run() will apply.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind selects which deferred action runs on target with payload
        switch (kind) {
            case 0:
                SerialExecutor executor = (SerialExecutor) target;
                Runnable task = (Runnable) payload;
                Objects.requireNonNull(executor);
                // The finally step makes the executor move on to its next queued task even when
                // this task throws, so one failing task cannot stall the queue.
                try {
                    task.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            case 1:
                k2.q_2 workTask = (k2.q_2) target;
                l2.k settable = (l2.k) payload;
                // When workTask.a.a is already an l2.a_2 the settable is cancelled with
                // interruption; otherwise workTask.d.a() is computed and passed to l.
                if (workTask.a.a instanceof l2.a_2) {
                    settable.cancel(true);
                } else {
                    settable.l(workTask.d.a());
                }
                return;
            case 2:
                n0.C_2 player = (n0.C_2) target;
                n0.H_2 update = (n0.H_2) payload;
                // Subtracts the update's count from the pending counter player.V and keeps the new
                // value; the state below is applied only when it reaches zero, e.g. V of 3 and
                // update.a of 2 leaves 1 and the case returns without applying anything.
                int remaining = player.V -= update.a;
                // A pending flag from any update in the batch is kept in W and X, so it survives
                // until the counter reaches zero.
                if (update.c) {
                    player.W = update.d;
                    player.X = true;
                }
                if (remaining == 0) {
                    b0_2 timeline = update.e.a;
                    // Going from a non-empty stored timeline to an empty new one resets
                    // player.D0_3 to -1 and player.E0 to 0.
                    if (!player.C0.a.p() && timeline.p()) {
                        player.D0_3 = -1;
                        player.E0 = 0L;
                    }
                    if (!timeline.p()) {
                        List timelines = Arrays.asList(((k0_2) timeline).k);
                        // The new timeline's k array is checked through a2.x_2.r to have one entry
                        // per element of player.B; each entry is then stored into the matching
                        // element's c.
                        a2.x_2.r(timelines.size() == player.B.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((n0.z_2) player.B.get(index)).c = (b0_2) timelines.get(index);
                        }
                    }
                    boolean positionDiscontinuity = player.X;
                    int mediaItemIndex = -1;
                    // Long.MIN_VALUE + 1 stays as the position whenever no discontinuity position
                    // is computed below.
                    long discontinuityPositionMs = -9223372036854775807L;
                    if (positionDiscontinuity) {
                        boolean isEmpty = update.e.a.p() && player.C0.a.p();
                        boolean changed = !update.e.b.equals(player.C0.b) || update.e.d != player.C0.s;
                        // a discontinuity is reported only when the position really moved
                        if (isEmpty) {
                            positionDiscontinuity = false;
                        } else if (changed) {
                            mediaItemIndex = player.y0();
                            // An empty timeline or an id whose b() is true takes the raw position;
                            // otherwise the period for the id's uid is looked up and its e offset
                            // added, e.g. position 500 with period.e of 2000 gives 2500.
                            if (timeline.p() || update.e.b.b()) {
                                discontinuityPositionMs = update.e.d;
                            } else {
                                f0_2 info = update.e;
                                D0.F_2 periodId = info.b;
                                long positionMs = info.d;
                                Object periodUid = periodId.a;
                                Y_2 period = player.A;
                                timeline.g(periodUid, period);
                                discontinuityPositionMs = positionMs + period.e;
                            }
                        } else {
                            positionDiscontinuity = false;
                        }
                    }
                    // X is cleared before i1 so the next batch starts without a pending
                    // discontinuity.
                    player.X = false;
                    player.i1(update.e, 1, positionDiscontinuity, player.W, discontinuityPositionMs, mediaItemIndex, false);
                    return;
                }
                return;
            case 3:
                i0_2 message = (i0_2) payload;
                Objects.requireNonNull((n0.K_2) target);
                try {
                    // The empty synchronized block only takes and releases the message's monitor
                    // before delivery.
                    synchronized (message) {
                    }
                    // message.a(true) sits in finally so the message is marked whether or not
                    // delivery throws; an n0.j_2 from delivery is logged and rethrown unchecked.
                    try {
                        message.a.c(message.c, message.d);
                    } finally {
                        message.a(true);
                    }
                    return;
                } catch (n0.j_2 e) {
                    h0.b_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 4:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                o3.x_2 innerResult = (o3.x_2) payload;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // Under the worker's lock, flag s decides the outcome: when set, the future gets a
                // new a2.m_2 through j instead of the inner result; otherwise the inner result is
                // passed to l.
                synchronized (constraintTrackingWorker.r) {
                    if (constraintTrackingWorker.s) {
                        l2.k future = constraintTrackingWorker.t;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        String tag = n2.a_2.a;
                        future.j(new a2.m_2());
                    } else {
                        constraintTrackingWorker.t.l(innerResult);
                    }
                }
                return;
            // Kinds 5 to 9 each forward one metrics event of the payload's type to the d field of
            // the o0.j_2 target.
            case 5:
                ((o0.j_2) target).d.reportTrackChangeEvent((TrackChangeEvent) payload);
                return;
            case 6:
                ((o0.j_2) target).d.reportNetworkEvent((NetworkEvent) payload);
                return;
            case 7:
                ((o0.j_2) target).d.reportPlaybackErrorEvent((PlaybackErrorEvent) payload);
                return;
            case 8:
                ((o0.j_2) target).d.reportPlaybackMetrics((PlaybackMetrics) payload);
                return;
            case 9:
                ((o0.j_2) target).d.reportPlaybackStateEvent((PlaybackStateEvent) payload);
                return;
            case 10:
                w1.m_2 listenerHolder = (w1.m_2) target;
                Objects.requireNonNull(listenerHolder);
                int level = h0.J_2.a;
                // Passes the payload to j2.e_2.f together with the R field reached through the
                // holder's listener in listenerHolder.b.
                j2.e_2.f(((n0.x_2) listenerHolder.b).a.R, (n0.b_2) payload);
                return;
            case 11:
                w1.m_2 listenerOwner = (w1.m_2) target;
                n0.c_2 counters = (n0.c_2) payload;
                Objects.requireNonNull(listenerOwner);
                synchronized (counters) {
                }
                n0.x_2 componentListener = (n0.x_2) listenerOwner.b;
                int apiLevel = h0.J_2.a;
                o0.e_2 collector = componentListener.a.E;
                // Reports event 1013 to the component listener's collector, keyed by the id that
                // collector.S derives from collector.d.e, with a new o0.c_2(7).
                collector.W(collector.S((D0.F_2) collector.d.e), 1013, new o0.c_2(7));
                return;
            case 12:
                j2.i_2 router = (j2.i_2) target;
                Objects.requireNonNull(router);
                AudioDeviceInfo routedDevice = ((AudioRouting) payload).getRoutedDevice();
                // A null routed device is dropped; otherwise the device is handed to kind 13
                // through the router's Handler, so the change is applied on that handler's thread.
                if (routedDevice != null) {
                    ((Handler) router.d).post(new DispatchRunnable(router, 13, routedDevice));
                }
                return;
            case 13:
                j2.i_2 routing = (j2.i_2) target;
                if (((p0.u_2) routing.e) != null) {
                    W2.f_2 receiver = ((p0.y_2) ((f4.c_2) routing.c).b).h;
                    if (receiver != null) {
                        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) payload;
                        // Acts only when routing.e and the receiver exist, and only for a device
                        // different from the one in receiver.i, so a repeated device is ignored; a
                        // new one is stored and receiver.a gets the value p0.c_2.c builds from it.
                        if (!audioDeviceInfo.equals((AudioDeviceInfo) receiver.i)) {
                            receiver.i = audioDeviceInfo;
                            receiver.a(p0.c_2.c(receiver.a, (e0.d_2) receiver.j, audioDeviceInfo));
                        }
                    }
                    return;
                }
                return;
            case 14:
                s0.f_2 reference = (s0.f_2) target;
                s0.g_2 manager = reference.d;
                // Acquires only while manager.p is non-zero and the reference's c flag is unset;
                // the result of manager.f goes into reference.b and the reference joins manager.n.
                if (manager.p != 0 && !reference.c) {
                    Looper looper = manager.t;
                    Objects.requireNonNull(looper);
                    androidx.media3.common.b_2 format = (androidx.media3.common.b_2) payload;
                    reference.b = manager.f(looper, reference.a, format, false);
                    manager.n.add(reference);
                    return;
                }
                return;
            case 15:
                s4.s_2 callback = new s4.s_2(5);
                s4.x_2 channel = (s4.x_2) target;
                s4.d_2 channelApi = channel.c;
                // The channel must have an identifier in channelApi.b; without one the case fails
                // with IllegalStateException before any message is sent.
                Long identifier = channelApi.b.e(channel);
                if (identifier == null) {
                    throw new IllegalStateException("Could not find identifier for JavaScriptChannel.");
                }
                MessageCodec codec = new MessageCodec();
                BinaryMessenger messenger = channelApi.a;
                j2.i_2 channelCall = new j2.i_2(messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannelFlutterApi.postMessage", codec, null);
                // Sends the identifier and the payload string as a two-element list over the named
                // channel, with the reply handled by an s4.i_2 around a fresh s4.s_2.
                channelCall.P(new ArrayList<>(Arrays.asList(new Serializable[]{identifier, (String) payload})), new s4.i_2(6, callback));
                return;
            case 16:
                t0.q_2 loader = (t0.q_2) target;
                // Calls c(true) on the element that d returns for request.y, reached through the
                // loader's c field.
                t0.j_2 request = (t0.j_2) payload;
                ((t0.k) loader.c.b).b.d.get(request.y).c(true);
                return;
            case 17:
                u0.b_2 tracker = (u0.b_2) target;
                // Clears u first, so d already sees it false while handling the Uri.
                tracker.u = false;
                tracker.d((Uri) payload);
                return;
            case 18:
                // Computes o() on the session and hands the Boolean to the payload's l.
                Boolean result = ((v1.D_2) target).o();
                ((o3.D_2) payload).l(result);
                return;
            case 19:
                v1.D_2 session = (v1.D_2) target;
                Q_2 legacyStub = session.h;
                p0_2 sessionPlayer = (p0_2) payload;
                // The player is stored in session.t, and a new v1.B_2 listener is registered on it
                // and kept in session.u so it can be reached later.
                session.t = sessionPlayer;
                v1.B_2 playerListener = new v1.B_2(session, sessionPlayer);
                sessionPlayer.O(playerListener);
                session.u = playerListener;
                // A RemoteException from the legacy stub is logged and setup continues, so the
                // session is still made active below.
                try {
                    legacyStub.i.s(0, sessionPlayer);
                } catch (RemoteException e2) {
                    h0.b_2.d("MediaSessionImpl", "Exception in using media1 API", e2);
                }
                ((w1.j_2) legacyStub.m.a).a.setActive(true);
                Object defaultState = n0_2.H;
                e0.L_2 playerError = sessionPlayer.k0();
                u0_2 positionInfo = sessionPlayer.U0();
                S_2 oldPosition = sessionPlayer.T0();
                S_2 newPosition = sessionPlayer.T0();
                e0.M_2 playbackParameters = sessionPlayer.j0();
                int repeatMode = sessionPlayer.l0();
                boolean shuffleEnabled = sessionPlayer.C();
                e0.n0_2 videoSize = sessionPlayer.r0();
                b0_2 currentTimeline = sessionPlayer.Z0();
                // Each getter gated by x(n) falls back to a fixed default when x reports false,
                // e.g. volume is 1.0 when x(22) is false.
                e0.F_2 playlistMetadata = sessionPlayer.x(18) ? sessionPlayer.c1() : e0.F_2.K;
                float volume = sessionPlayer.x(22) ? sessionPlayer.t() : 1.0f;
                e0.d_2 audioAttributes = sessionPlayer.x(21) ? sessionPlayer.V0() : e0.d_2.i;
                g0.c_2 cues = sessionPlayer.x(28) ? sessionPlayer.a0() : g0.c_2.d;
                e0.j_2 deviceInfo = sessionPlayer.a1();
                // When x(23) holds, e1() and k1() on the wrapped player are called before the
                // muted flag is read.
                if (sessionPlayer.x(23)) {
                    sessionPlayer.e1();
                    ((n0.C_2) sessionPlayer.a).k1();
                }
                boolean deviceMuted = sessionPlayer.x(23) && sessionPlayer.x0();
                boolean playWhenReady = sessionPlayer.n();
                int suppressionReason = sessionPlayer.z();
                int playbackState = sessionPlayer.e();
                boolean playing = sessionPlayer.y0();
                boolean loading = sessionPlayer.d1();
                e0.F_2 mediaMetadata = sessionPlayer.b1();
                long seekBackIncrement = sessionPlayer.m0();
                long seekForwardIncrement = sessionPlayer.n0();
                long maxSeekToPrevious = sessionPlayer.h0();
                j0_2 tracks = sessionPlayer.x(30) ? sessionPlayer.f0() : j0_2.b;
                h0_2 trackSelectionParameters = sessionPlayer.q0();
                // All values gathered above build a fresh n0_2 snapshot in session.s, with the
                // constants 0, 1.0f and 1 filling the positions not read from the player; f then
                // receives V().
                session.s = new n0_2(playerError, 0, positionInfo, oldPosition, newPosition, 0, playbackParameters, repeatMode, shuffleEnabled, videoSize, currentTimeline, 0, playlistMetadata, volume, 1.0f, audioAttributes, 0, cues, deviceInfo, 0, deviceMuted, playWhenReady, 1, suppressionReason, playbackState, playing, loading, mediaMetadata, seekBackIncrement, seekForwardIncrement, maxSeekToPrevious, tracks, trackSelectionParameters);
                session.f(sessionPlayer.V());
                return;
            // Only runs the payload; this is the kind the three-argument constructor sets.
            case 20:
                ((Runnable) payload).run();
                return;
            case 21:
                o3.u_2 resultHolder = (o3.u_2) target;
                v0_2 sessionResult = null;
                // A cancelled command becomes v0_2(1) instead of propagating; the a and b of
                // whichever result is kept are then sent through the ResultReceiver.
                try {
                    sessionResult = (v0_2) resultHolder.a;
                    a2.x_2.m(sessionResult, "SessionResult must not be null");
                } catch (CancellationException e4) {
                    h0.b_2.j("MediaSessionLegacyStub", "Custom command cancelled", e4);
                    sessionResult = new v0_2(1);
                }
                ((ResultReceiver) payload).send(sessionResult.a, sessionResult.b);
                return;
            case 22:
                v1.k callbackStub = (v1.k) ((v1.l_2) payload);
                Objects.requireNonNull((l0_2) target);
                IBinder binder = callbackStub.a;
                j2.i_2 connections = ((l0_2) target).g;
                // The controller is looked up by the stub's binder; nothing happens when none is
                // found, otherwise L is called on it.
                v1.u_2 controller = connections.y(binder);
                if (controller != null) {
                    connections.L(controller);
                    return;
                }
                return;
            // Passes the controller payload to s on the target's g field.
            case 23:
                ((l0_2) target).g.s((v1.u_2) payload);
                return;
            // Kinds 24 to 26 complete a ResultReply: with a file's absolute path, raw bytes, or a
            // one-entry map under compressedFilePath.
            case 24:
                ((ResultReply) target).success(((File) payload).getAbsolutePath());
                return;
            case 25:
                ((ResultReply) target).success((byte[]) payload);
                return;
            case 26:
                ((ResultReply) target).success(MapsKt.mapOf(new Pair("compressedFilePath", (String) payload)));
                return;
            case 27:
                w0.c_2 job = (w0.c_2) target;
                // Calls job.c.k() first, then runs lockHolder.b() and the payload DispatchRunnable
                // together while holding lockHolder.a, so no other block locked on it runs between
                // them.
                job.c.k();
                w0.f_2 lockHolder = job.b;
                DispatchRunnable dispatchRunnable = (DispatchRunnable) payload;
                synchronized (lockHolder.a) {
                    lockHolder.b();
                    dispatchRunnable.run();
                }
                return;
            case 28:
                w0.r_2 reader = (w0.r_2) target;
                AtomicInteger counter = reader.Q;
                m0.e_2 inputBuffer = reader.K;
                // Stores the int returned by reader.y for the payload, reader.K and 0 into the
                // atomic reader.Q.
                counter.set(reader.y((j2.r_2) payload, inputBuffer, 0));
                return;
            default:
                K0.f_2 fontCallback = (K0.f_2) target;
                Typeface typeface = (Typeface) payload;
                // On API 28 and later with a weight other than -1, the typeface is rebuilt. The
                // last argument is true when fontCallback.b has Typeface.ITALIC set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    int weight = fontCallback.a;
                    if (weight != -1) {
                        typeface = U_2.a(typeface, weight, (Typeface.ITALIC & fontCallback.b) != 0);
                    }
                }
                V_2 textHelper = (V_2) fontCallback.d;
                // The typeface is used only while textHelper.m is set; it is stored in l and
                // applied with style j. An attached view gets it through a post on its queue, a
                // detached view is set at once, and a cleared reference is skipped.
                if (textHelper.m) {
                    textHelper.l = typeface;
                    TextView textView = (TextView) ((WeakReference) fontCallback.c).get();
                    if (textView != null) {
                        if (textView.isAttachedToWindow()) {
                            textView.post(new androidx.activity.f_2(textView, typeface, textHelper.j, 4));
                            return;
                        } else {
                            textView.setTypeface(typeface, textHelper.j);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
