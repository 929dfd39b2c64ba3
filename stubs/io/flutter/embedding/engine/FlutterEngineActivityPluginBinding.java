// Stand-in for Flutter's activity binding handed to activity-aware plug-ins.
package io.flutter.embedding.engine;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/**
 * Adds nothing to ActivityPluginBinding, which is empty here, so no activity or listener
 * registration is offered, unlike Flutter's binding.
 */
public final class FlutterEngineActivityPluginBinding implements ActivityPluginBinding {
    public final Activity activity;

    public FlutterEngineActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }
}
