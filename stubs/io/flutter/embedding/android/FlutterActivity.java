// Stand-in for Flutter's FlutterActivity: onCreate creates the engine, lets the app configure it (configureFlutterEngine), and gives
// activity-aware plug-ins the activity; onDestroy detaches them from the activity, then every plug-in from the engine.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineActivityPluginBinding;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;

public class FlutterActivity extends Activity {
    public FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine(this);
        configureFlutterEngine(engine);
        for (Object plugin : engine.plugins) {
            // Each plug-in gets a new binding; Flutter shares one among them.
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(new FlutterEngineActivityPluginBinding(this));
            }
        }
    }

    @Override
    protected void onDestroy() {
        for (Object plugin : engine.plugins) {
            if (plugin instanceof ActivityAware) {
                if (isChangingConfigurations()) {
                    ((ActivityAware) plugin).onDetachedFromActivityForConfigChanges();
                } else {
                    ((ActivityAware) plugin).onDetachedFromActivity();
                }
            }
        }
        for (Object plugin : engine.plugins) {
            ((FlutterPlugin) plugin).onDetachedFromEngine(engine.binding);
        }
        super.onDestroy();
    }

    /**
     * Empty here; Flutter's default registers the generated plug-ins.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }
}
