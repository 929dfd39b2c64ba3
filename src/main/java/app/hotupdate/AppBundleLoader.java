package app.hotupdate;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

import w1.m_2;

public final class AppBundleLoader extends a4.d_2 {
    public final m_2 patch;

    public AppBundleLoader(ExecutorService executorService, m_2 patch, LoaderBridge bridge) {
        super(bridge, executorService);
        this.patch = patch;
    }

    /**
     * Uses the path from patch.a when both patch and that path are non-null; otherwise it uses the
     * default bundle path from d.c.
     */
    @Override // a4.d_2
    public final String b() {
        String patchedPath;
        m_2 patch = this.patch;
        if (patch != null && (patchedPath = (String) patch.a) != null) {
            return patchedPath;
        }
        String findAppBundlePath = (String) d.c;
        Intrinsics.checkNotNullExpressionValue(findAppBundlePath, "findAppBundlePath(...)");
        return findAppBundlePath;
    }
}
