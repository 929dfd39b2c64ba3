package app.engine;

import android.content.Context;

import g4.f_2;

import io.flutter.plugin.platform.g_2;

/**
 * Holds the engine's context, messenger, renderer, platform views and settings together. Every
 * field is final and assigned once, with no null checks.
 */
public final class EngineComponents {
  public final io.flutter.embedding.engine.renderer.l_2 renderer;
  public final io.flutter.plugin.platform.g_2 platformViews;
  public final Context context;
  public final B3.l_2 settings;
  public final f_2 messenger;

  public EngineComponents(Context context, f_2 messenger, io.flutter.embedding.engine.renderer.l_2 renderer, g_2 platformViews, B3.l_2 settings) {
    this.context = context;
    this.messenger = messenger;
    this.renderer = renderer;
    this.platformViews = platformViews;
    this.settings = settings;
  }
}
