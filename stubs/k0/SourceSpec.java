// Stand-in for Media3's DataSpec: the URI a data source opens.
package k0;

import android.net.Uri;

public final class SourceSpec {
    public final Uri uri;

    public SourceSpec(Uri uri) {
        this.uri = uri;
    }
}
