package com.galvemex.qsyfvjqa;

import app.hotupdate.Patches;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.ResultReply;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The app's start in its host: Robolectric creates HotUpdateApplication from the manifest and
 * launches MainActivity; then, as the Dart side, this asks flutter_hot_update for its status and
 * prints it with what the engine loaded.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStart {
    @Test
    public void start() throws Exception {
        Patches.newProcess();
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().engine;
        ResultReply reply = engine.dartExecutor.binaryMessenger.invokeMethod("flutter_hot_update", "status", null);
        for (int i = 0; i < 1000 && !reply.replied; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        System.out.println("status: " + (reply.replied ? reply.result : "no reply") + (reply.errorCode == null ? "" : " error " + reply.errorCode));
        System.out.println("engine bundle path: " + engine.bundlePath);
        System.out.println("engine shell args: " + engine.shellArgs);
    }
}
