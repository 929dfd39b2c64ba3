// Stand-in for Media3's HLS media-playlist bundle: u a load pending, c loads the playlist, d loads it now.
package u0;

import android.net.Uri;

import java.util.HashMap;

public abstract class b_2 {
    public boolean u;

    public abstract void c(boolean allowDeliveryDirectives);

    public abstract void d(Uri uri);

    // The playlist tracker: d its bundles by url.
    public static final class Tracker {
        public final HashMap<Uri, b_2> d = new HashMap<>();
    }
}
