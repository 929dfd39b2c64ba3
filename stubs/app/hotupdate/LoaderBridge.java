// Stand-in for the Flutter engine's native bridge (FlutterJNI): it runs a bundle with the asset manager it is given
// and keeps what it ran.
package app.hotupdate;

import android.content.res.AssetManager;

public class LoaderBridge {
    public String bundlePath;
    public AssetManager assetManager;

    public void runBundle(String bundlePath, AssetManager assets) {
        this.bundlePath = bundlePath;
        this.assetManager = assets;
    }

    /** Stand-in for the bridge factory (FlutterJNI.Factory): provideFlutterJNI provides a bridge. */
    public interface Factory {
        LoaderBridge provideFlutterJNI();
    }
}
