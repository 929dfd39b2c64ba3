// Stand-in for the media-session compat implementation: a the platform media session.
package w1;

import android.media.session.MediaSession;

public final class j_2 {
    public MediaSession a;
}
