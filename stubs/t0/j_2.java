// Stand-in for Media3's HlsMediaChunk: y its playlist url.
package t0;

import android.net.Uri;

public final class j_2 {
    public Uri y;
}
