/*
 * At construction, builds a Resources object over an AssetManager that holds two asset paths: the
 * installed APK and the patch archive. Display metrics and configuration are copied from the app's
 * own Resources, so lookups work like the app's.
 */
package patch;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.File;

/**
 * A patch's assets: a is the patch's assets path, and _resources reads assets from the base APK
 * and from the patch's package.zip, whose assets/... entries are the patch's assets.
 */
public final class PatchBundle extends w1.m_2 {
    public final Object _resources;

    public PatchBundle(Context context, String assetsPath, File packageZip) {
        this.a = assetsPath;
        AssetManager assets = new AssetManager();
        assets.addAssetPath(context.getApplicationInfo().sourceDir);
        assets.addAssetPath(packageZip.getAbsolutePath());
        Resources base = context.getResources();
        this._resources = new Resources(assets, base.getDisplayMetrics(), base.getConfiguration());
    }
}
