package com.bumptech.glide;

import app.hotupdate.FlutterHotUpdatePlugin;
import app.icon.DynamicAppIconPlugin;

import g4.p_2;

public final class c_2 {
    /**
     * Registers the app's plug-ins on the engine: the hot-update plug-in through the engine's
     * plug-in registry, and the dynamic-icon plug-in on its channel.
     */
    public static void z(X3.c_2 flutterEngine) {
        flutterEngine.addPlugin(new FlutterHotUpdatePlugin());
        new p_2(flutterEngine.c.e, "dynamic_app_icon").b(new DynamicAppIconPlugin());
    }
}
