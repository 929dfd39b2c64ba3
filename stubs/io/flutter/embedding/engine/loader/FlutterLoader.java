// Stand-in for Flutter's FlutterLoader: startInitialization starts it, ensureInitializationComplete completes it with the shell args.
package io.flutter.embedding.engine.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.hotupdate.LoaderBridge;

public class FlutterLoader {
    public FlutterApplicationInfo flutterApplicationInfo;
    public List<String> shellArgs;

    /**
     * Both arguments are ignored, unlike Flutter's loader, which keeps its JNI and executor.
     */
    public FlutterLoader(LoaderBridge bridge, ExecutorService executor) {
    }

    /**
     * No main-thread check here, unlike Flutter, which throws IllegalStateException when called
     * off the main thread.
     */
    public final void startInitialization(Context context) {
        if (flutterApplicationInfo == null) {
            flutterApplicationInfo = new FlutterApplicationInfo("flutter_assets");
        }
    }

    public final void ensureInitializationComplete(Context context, String[] args) {
        if (flutterApplicationInfo == null) {
            throw new IllegalStateException("ensureInitializationComplete must be called after startInitialization");
        }
        if (shellArgs == null) {
            shellArgs = args == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(args));
        }
    }

    public String findAppBundlePath() {
        return (String) flutterApplicationInfo.flutterAssetsDir;
    }

    /** Stand-in for the loader's application info: the default assets path. */
    public static final class FlutterApplicationInfo {
        public final Object flutterAssetsDir;

        public FlutterApplicationInfo(Object assetsPath) {
            this.flutterAssetsDir = assetsPath;
        }
    }
}
