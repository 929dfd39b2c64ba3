// Stand-in for the support library's MediaMetadataCompat: a Bundle of metadata (a), its platform MediaMetadata once built (b), and the key-type table (c).
package android.support.v4.media;

import android.media.MediaMetadata;
import android.os.Bundle;
import android.os.Parcel;

public final class MediaMetadataCompat {
    public static final t.i_2 c = new t.i_2();

    static {
        c.put("android.media.metadata.DURATION", 0);
    }

    public final Bundle a;
    public MediaMetadata b;

    public MediaMetadataCompat(Bundle a) {
        this.a = new Bundle(a);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(a);
    }
}
