/*
 * Supplies LoaderBridge instances: each provideFlutterJNI call builds a fresh AssetSource. All of
 * them share the one AssetManager captured at construction, so every bridge reads the same assets.
 */
package hotupdate;

import android.content.res.AssetManager;

import app.hotupdate.LoaderBridge;

/**
 * The injector's bridge factory: each bridge it provides reads bundle assets from the given asset
 * manager (null: the app's own).
 */
public final class AssetSourceFactory implements LoaderBridge.Factory {
    public final AssetManager assets;

    public AssetSourceFactory(AssetManager assets) {
        this.assets = assets;
    }

    @Override
    public final LoaderBridge provideFlutterJNI() {
        return new AssetSource(assets);
    }
}
