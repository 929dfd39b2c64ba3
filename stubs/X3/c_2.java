// Stand-in for Flutter's FlutterEngine: it reads the injector as a real engine does, starts its loader, runs the bundle
// through a bridge from the injector's factory, and keeps what it loaded; its messenger (c.e) plays the Dart side.
package X3;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.engine.EngineComponents;
import app.hotupdate.LoaderBridge;
import j2.l_2;
import j2.m_2;

public final class c_2 {
    public final Executor c = new Executor();
    public final EngineComponents binding;
    public final List<Object> plugins = new ArrayList<>();
    public final String bundlePath;
    public final List<String> shellArgs;
    public final AssetManager assetManager;

    public c_2(Context context) {
        m_2.r = true;
        if (m_2.e == null) {
            m_2 injector = new m_2(10, false);
            injector.b = new a4.d_2(new LoaderBridge(), Executors.newCachedThreadPool());
            injector.c = LoaderBridge::new;
            m_2.e = injector;
        }
        a4.d_2 loader = m_2.e.b;
        loader.d(context);
        loader.a(context, null);
        LoaderBridge bridge = m_2.e.c.l();
        bridge.runBundle(loader.b(), context.getAssets());
        this.bundlePath = bridge.bundlePath;
        this.shellArgs = loader.shellArgs;
        this.assetManager = bridge.assetManager;
        this.binding = new EngineComponents(context, c.e, new io.flutter.embedding.engine.renderer.l_2(),
                new io.flutter.plugin.platform.g_2(), new B3.l_2());
    }

    public void addPlugin(c4.c_2 plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
    }

    /** Stand-in for the engine's Dart executor: e is its messenger. */
    public static final class Executor {
        public final l_2 e = new l_2();
    }
}
