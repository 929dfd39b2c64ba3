package app.dispatch;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

/**
 * Each helper wraps a platform API added in Android O (API 26) or later. Callers must check the
 * SDK level before calling.
 */
public abstract class AndroidCompat {

  public static void setPreferredColorSpace(BitmapFactory.Options opts, ColorSpace preferredColorSpace) {
    opts.inPreferredColorSpace = preferredColorSpace;
  }

  public static ColorSpace getSrgbColorSpace() {
    return ColorSpace.get(ColorSpace.Named.SRGB);
  }

  public static void clearPreferredColorSpace(BitmapFactory.Options opts) {
    opts.inPreferredColorSpace = null;
  }

  public static void clearOutColorSpace(BitmapFactory.Options opts) {
    opts.outColorSpace = null;
  }

  public static void clearOutConfig(BitmapFactory.Options opts) {
    opts.outConfig = null;
  }

  public static PictureInPictureParams.Builder newPipParamsBuilder() {
    return new PictureInPictureParams.Builder();
  }

  public static NotificationChannel createNotificationChannel() {
    // The channel id and the visible name are the same string. Low importance means the channel
    // makes no sound.
    return new NotificationChannel("BETTER_PLAYER_NOTIFICATION", "BETTER_PLAYER_NOTIFICATION", NotificationManager.IMPORTANCE_LOW);
  }

  public static void setChannelDescription(final NotificationChannel notificationChannel) {
    notificationChannel.setDescription("BETTER_PLAYER_NOTIFICATION");
  }

  public static void noOp() {
  }

  public static void enterPictureInPicture(final Activity activity, final PictureInPictureParams params) {
      activity.enterPictureInPictureMode(params);
  }
}
