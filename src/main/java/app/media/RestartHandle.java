/*
 * Holds the state of a single app restart: a weak reference to the activity, the restarted flag
 * that DispatchTask sets, and the option to finish on restart.
 */
package app.media;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class RestartHandle {
   public final WeakReference activityRef;
   public boolean restarted;
   public final boolean finishOnRestart;

   public RestartHandle(Activity activity, boolean finishOnRestart) {
      this.finishOnRestart = finishOnRestart;
      this.activityRef = new WeakReference(activity);
   }
}
