/*
 * Gathers unrelated static helpers for engine set-up, Uri checks and RTP channel specs, plus an
 * instance field that keeps the last failure handed to u.
 */
package com.bumptech.glide;

import android.net.Uri;

import app.hotupdate.FlutterHotUpdatePlugin;
import app.icon.DynamicAppIconPlugin;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

public final class c_2 {
    /**
     * Registers the app's plug-ins on the engine: the hot-update plug-in through the engine's
     * plug-in registry, and the dynamic-icon plug-in on its channel.
     */
    public static void z(FlutterEngine flutterEngine) {
        flutterEngine.addPlugin(new FlutterHotUpdatePlugin());
        // Setting a handler on this channel name replaces any handler set earlier for
        // dynamic_app_icon on the same messenger.
        new MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "dynamic_app_icon").setMethodCallHandler(new DynamicAppIconPlugin());
    }

    /**
     * Whether the Uri is a MediaStore content Uri.
     */
    public static boolean s(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /** The spec of an RTP channel's incoming data: UDP on all interfaces at the given port. */
    public static k0.SourceSpec n(int port) {
        return new k0.SourceSpec(Uri.parse("rtp://0.0.0.0:" + port));
    }

    /** The failure an EmojiCompat metadata load reported to this callback (u is onFailed). */
    public Throwable failure;

    public final void u(Throwable failure) {
        // Overwrites any earlier failure, so only the latest one is kept.
        this.failure = failure;
    }

    /** Closes a channel, whether or not it opened. */
    public static void f(z0.PortChannel channel) {
        channel.close();
    }
}
