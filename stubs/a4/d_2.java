// Stand-in for Flutter's FlutterLoader: d starts it, a ensures it is complete with the shell args, b is the bundle path.
package a4;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.hotupdate.LoaderBridge;

public class d_2 {
    public Info d;
    public List<String> shellArgs;

    public d_2(LoaderBridge bridge, ExecutorService executor) {
    }

    public final void d(Context context) {
        if (d == null) {
            d = new Info("flutter_assets");
        }
    }

    public final void a(Context context, String[] args) {
        if (d == null) {
            throw new IllegalStateException("ensureInitializationComplete must be called after startInitialization");
        }
        if (shellArgs == null) {
            shellArgs = args == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(args));
        }
    }

    public String b() {
        return (String) d.c;
    }

    /** Stand-in for the loader's application info: c is the default assets path. */
    public static final class Info {
        public final Object c;

        public Info(Object assetsPath) {
            this.c = assetsPath;
        }
    }
}
