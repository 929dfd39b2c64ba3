/*
 * Runs one of three jobs selected by mode, with the untyped target, payload and extra fields cast
 * to whatever that job needs. The four-argument constructor always builds the restart job (mode
 * 0), while the five-argument constructor builds the media metrics job (mode 1) or the controller
 * job (any other mode). Restart failures clear the static RestartPlugin.activeRestart and are
 * logged. The metrics job stores a new log session id in a holder under that holder's lock. The
 * controller job may notify the controller, then runs the extra Runnable and flushes the
 * controller's command queue.
 */
package app.media;

import futures.PlayerResult;

import checks.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.bumptech.glide.d_2;

import exoplayer.PlayerImpl;

import analytics.PlaybackMetricsSession;
import analytics.PlaybackStats;
import analytics.SessionIds;
import analytics.SessionHolder;

import metrics.SessionIdHolder;

import logging.Logger;

import session.ControllerCallback;
import session.ControllerInfo;
import session.MediaSessionStub;
import session.SessionEvent;
import session.SessionHost;
import session.SessionResult;

public final class DispatchTask implements Runnable {
   /**
    * Only 0 and 1 have their own branches, so every other value, including negatives, takes the
    * controller path.
    */
   public final int mode;
   public final Object target;
   public final Object payload;
   public final Object extra;
   /**
    * In mode 0 it decides whether the process exits after the restart, in mode 1 whether the
    * metrics session is added as an analytics listener, and otherwise whether a dismissed event is
    * sent.
    */
   public final boolean flag;

   /**
    * Stores the handle as target, the activity as payload and the intent as extra, matching the
    * casts in case 0.
    */
   public DispatchTask(RestartHandle handle, Activity activity, Intent intent, boolean finishOnRestore) {
      this.mode = 0;
      this.target = handle;
      this.payload = activity;
      this.extra = intent;
      this.flag = finishOnRestore;
   }

   // Mode 0 restarts the app, mode 1 registers media metrics, any other mode notifies a dismissed controller and runs the task.
   @Override
   public void run() {
      switch (this.mode) {
         case 0: {
            RestartHandle handle = (RestartHandle) this.target;
            Activity activity = (Activity) this.payload;
            Intent intent = (Intent) this.extra;
            Exception failure;
            try {
               // This is set before startActivity, so the handle stays marked as restarted even if
               // that call throws.
               handle.restarted = true;
               activity.startActivity(intent);
               if (!this.flag) {
                  return;
               }
               // Exit happens only after startActivity returned normally, and only when the flag
               // is true.
               Runtime.getRuntime().exit(0);
               return;
            } catch (Exception e) {
               failure = e;
            }
            // The static is cleared only if it still refers to this handle, so a newer restart
            // that replaced it is left alone.
            if (RestartPlugin.activeRestart == handle) {
               RestartPlugin.activeRestart = null;
            }
            Log.e("RestartPlugin", "Restart failed: " + failure.getMessage(), failure);
            return;
         }
         case 1: {
            Context context = (Context) this.target;
            boolean registerListener = this.flag;
            PlayerImpl player = (PlayerImpl) this.payload;
            SessionHolder playerId = (SessionHolder) this.extra;
            // getSystemService can return null, in which case no session is created and only a
            // warning is logged.
            MediaMetricsManager metricsManager = (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
            PlaybackMetricsSession metricsSession;
            if (metricsManager == null) {
               metricsSession = null;
            } else {
               metricsSession = new PlaybackMetricsSession(context, metricsManager.createPlaybackSession());
            }
            if (metricsSession == null) {
               Logger.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
            } else {
               // The listener is optional, but the session id below is recorded in both cases.
               if (registerListener) {
                  PlaybackStats collector = player.analyticsCollector;
                  collector.listeners.add(metricsSession);
               }
               LogSessionId sessionId = metricsSession.playbackSession.getSessionId();
               // checkState requires that no id has been stored yet, so a second registration on
               // the same holder fails here.
               synchronized (playerId) {
                  SessionIdHolder holder = playerId.sessionIdHolder;
                  LogSessionId current = (LogSessionId) holder.logSessionId;
                  Preconditions.checkState(SessionIds.isNone(current));
                  holder.logSessionId = sessionId;
               }
            }
            return;
         }
         default: {
            MediaSessionStub session = (MediaSessionStub) this.target;
            SessionHost sessionHost = session.sessionHost;
            ControllerInfo controller = (ControllerInfo) this.payload;
            notifyDismissed:
            if (this.flag) {
               SessionEvent dismissedEvent = new SessionEvent("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY", Bundle.EMPTY);
               try {
                  // With a result manager, the sequence number comes from a new CLOSED_RESULT
                  // entry. Without one, a connected controller gets 0, and an unconnected one gets
                  // no event.
                  PlayerResult resultManager = sessionHost.connectedControllers.getResultManager(controller);
                  int sequenceNumber;
                  if (resultManager != null) {
                     sequenceNumber = resultManager.createResult(MediaSessionStub.CLOSED_RESULT).sequenceNumber;
                  } else {
                     if (!session.isConnected(controller)) {
                        d_2.u(new SessionResult(-100));
                        // The labelled break leaves only the notification block, so the extra
                        // Runnable and the flush below still run.
                        break notifyDismissed;
                     }
                     d_2.u(new SessionResult(0));
                     sequenceNumber = 0;
                  }
                  ControllerCallback callback = controller.callback;
                  if (callback != null) {
                     callback.sendCustomCommand(sequenceNumber, dismissedEvent);
                  }
               } catch (DeadObjectException e) {
                  // A dead binder drops the controller from the connected set, while other remote
                  // errors are only logged.
                  session.sessionHost.connectedControllers.removeController(controller);
                  d_2.u(new SessionResult(-100));
               } catch (RemoteException e) {
                  Logger.logException("MediaSessionImpl", "Exception in " + controller, e);
                  d_2.u(new SessionResult(-1));
               }
            }
            ((Runnable) this.extra).run();
            sessionHost.connectedControllers.flushCommandQueue(controller);
            return;
         }
      }
   }

   /**
    * Parameters come in a different order from the fields, so callers pass target, flag, payload,
    * extra, then mode.
    */
   public DispatchTask(Object target, boolean flag, Object payload, Object extra, int mode) {
      this.mode = mode;
      this.target = target;
      this.flag = flag;
      this.payload = payload;
      this.extra = extra;
   }
}
