package com.galvemex.qsyfvjqa;

import kotlin.jvm.internal.Intrinsics;

import W3.e_2;

import X3.c_2;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.icon.DynamicAppIconPlugin;

import g4.p_2;

import j2.l_2;

public final class MainActivity extends e_2 {
    public static final int defaultValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
                packageManager.setComponentEnabledSetting(new ComponentName(this, (String) alias), state, PackageManager.DONT_KILL_APP);
            }
            DynamicAppIconPlugin.iconChanged = false;
        }
    }

    @Override
    public final void m(c_2 flutterEngine) {
        Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");

        // Plugins are registered on the engine unless AppFlags.skipPluginRegistration is set.
        if (!AppFlags.skipPluginRegistration) {
            com.bumptech.glide.c_2.z(flutterEngine);
        }

        l_2 messenger = (l_2)flutterEngine.c.e;
        // A new handler on the "ai_engine/installed_build_info" channel is attached each time this
        // method runs for an engine.
        new p_2(messenger, "ai_engine/installed_build_info").b(new s4.i_2(23, this));
    }
}
