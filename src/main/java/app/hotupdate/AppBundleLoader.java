package app.hotupdate;

import io.flutter.embedding.engine.loader.FlutterLoader;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import w1.m_2;

public final class AppBundleLoader extends FlutterLoader {
    public final m_2 patch;

    public AppBundleLoader(ExecutorService executorService, m_2 patch, LoaderBridge bridge) {
        super(bridge, executorService);
        this.patch = patch;
    }

    /**
     * Uses the path from patch.a when both patch and that path are non-null; otherwise it uses the
     * default bundle path from flutterApplicationInfo.flutterAssetsDir.
     */
    @Override // FlutterLoader
    public final String findAppBundlePath() {
        String patchedPath;
        m_2 patch = this.patch;
        if (patch != null && (patchedPath = (String) patch.a) != null) {
            return patchedPath;
        }
        String findAppBundlePath = (String) flutterApplicationInfo.flutterAssetsDir;
        Intrinsics.checkNotNullExpressionValue(findAppBundlePath, "findAppBundlePath(...)");
        return findAppBundlePath;
    }
}
