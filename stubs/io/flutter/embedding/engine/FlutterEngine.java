// Stand-in for Flutter's FlutterEngine: it reads the injector as a real engine does, starts its loader, runs the bundle
// through a bridge from the injector's factory, and keeps what it loaded; its messenger (dartExecutor.binaryMessenger) plays the Dart side.
package io.flutter.embedding.engine;

import android.content.Context;
import android.content.res.AssetManager;

import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.embedding.engine.plugins.FlutterAssets;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.engine.EngineComponents;
import app.hotupdate.LoaderBridge;
import j2.l_2;
import j2.m_2;

public final class FlutterEngine {
    public final DartExecutor dartExecutor = new DartExecutor();
    public final EngineComponents binding;
    public final List<Object> plugins = new ArrayList<>();
    public final String bundlePath;
    public final List<String> shellArgs;
    public final AssetManager assetManager;

    public FlutterEngine(Context context) {
        m_2.r = true;
        if (m_2.e == null) {
            m_2 injector = new m_2(10, false);
            injector.b = new FlutterLoader(new LoaderBridge(), Executors.newCachedThreadPool());
            injector.c = LoaderBridge::new;
            m_2.e = injector;
        }
        FlutterLoader loader = m_2.e.b;
        loader.startInitialization(context);
        loader.ensureInitializationComplete(context, null);
        LoaderBridge bridge = m_2.e.c.provideFlutterJNI();
        bridge.runBundle(loader.findAppBundlePath(), context.getAssets());
        this.bundlePath = bridge.bundlePath;
        this.shellArgs = loader.shellArgs;
        this.assetManager = bridge.assetManager;
        this.binding = new EngineComponents(context, dartExecutor.binaryMessenger, new FlutterRenderer(),
                new PlatformViewRegistry(), new FlutterAssets());
    }

    public void addPlugin(FlutterPlugin plugin) {
        // Here a plug-in of an already added class is added and attached again, and no current
        // activity is given; Flutter's registry skips the duplicate and attaches ActivityAware
        // plug-ins to the activity.
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
    }

    /** Stand-in for the engine's Dart executor, with its messenger. */
    public static final class DartExecutor {
        public final l_2 binaryMessenger = new l_2();
    }
}
