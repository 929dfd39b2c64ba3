/*
 * Ties the Flutter activity to DynamicAppIconPlugin: it stores itself there before creation,
 * applies any pending launcher-alias change when stopped, and during engine setup makes a
 * conditional call and sets a handler on the "ai_engine/installed_build_info" method channel.
 */
package com.galvemex.qsyfvjqa;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.icon.DynamicAppIconPlugin;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import j2.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends FlutterActivity {
    public static final int defaultValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, because FlutterActivity creates and configures its engine
        // inside that call.
        DynamicAppIconPlugin.activity = this;
        super.onCreate(savedInstanceState);
    }

    /** A pending icon change takes effect here: each alias is enabled only if it was chosen. */
    @Override
    protected void onStop() {
        super.onStop();
        if (DynamicAppIconPlugin.iconChanged) {
            PackageManager packageManager = getPackageManager();
            for (Object alias : DynamicAppIconPlugin.aliasNames) {
                int state = DynamicAppIconPlugin.enabledAliases.contains(alias)
                        ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
                // DONT_KILL_APP keeps the process alive while the component state changes.
                packageManager.setComponentEnabledSetting(new ComponentName(this, (String) alias), state, PackageManager.DONT_KILL_APP);
            }
            // Clearing the flag makes later stops skip the writes until another change is
            // recorded.
            DynamicAppIconPlugin.iconChanged = false;
        }
    }

    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");

        // The call is skipped when AppFlags.skipPluginRegistration is true.
        if (!AppFlags.skipPluginRegistration) {
            com.bumptech.glide.c_2.z(flutterEngine);
        }

        l_2 messenger = flutterEngine.dartExecutor.binaryMessenger;
        new MethodChannel(messenger, "ai_engine/installed_build_info").setMethodCallHandler(new s4.i_2(23, this));
    }
}
