// Stand-in for MediaSessionCompat's platform implementation: a the platform MediaSession, g the compat metadata last set.
package android.support.v4.media.session;

import android.media.session.MediaSession;
import android.support.v4.media.MediaMetadataCompat;

public final class k {
    public final MediaSession a;
    public MediaMetadataCompat g;

    public k(MediaSession a) {
        this.a = a;
    }
}
