/*
 * Overrides runBundle so the engine's bundle run uses the patch's AssetManager instead of the one
 * the caller passes. It falls back to the caller's AssetManager when none was given.
 */
package hotupdate;

import android.content.res.AssetManager;

import app.hotupdate.LoaderBridge;

/**
 * The engine's bridge for a patched start: bundle assets are opened from the patch's asset
 * manager when there is one, otherwise from the app's own.
 */
public final class AssetSource extends LoaderBridge {
    public final AssetManager patchAssets;

    public AssetSource(AssetManager patchAssets) {
        this.patchAssets = patchAssets;
    }

    @Override
    public final void runBundle(String bundlePath, AssetManager assets) {
        super.runBundle(bundlePath, patchAssets != null ? patchAssets : assets);
    }
}
