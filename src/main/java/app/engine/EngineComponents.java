/*
 * Bundles the Android context, binary messenger, Flutter renderer, platform-view registry and
 * asset accessor into one holder whose public final fields are all set by its constructor.
 */
package app.engine;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterAssets;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

public final class EngineComponents {
  public final FlutterRenderer renderer;
  public final PlatformViewRegistry platformViews;
  public final Context context;
  /**
   * Set from the constructor's last argument, a FlutterAssets value.
   */
  public final FlutterAssets settings;
  public final BinaryMessenger messenger;

  public EngineComponents(Context context, BinaryMessenger messenger, FlutterRenderer renderer, PlatformViewRegistry platformViews, FlutterAssets settings) {
    this.context = context;
    this.messenger = messenger;
    this.renderer = renderer;
    this.platformViews = platformViews;
    this.settings = settings;
  }
}
