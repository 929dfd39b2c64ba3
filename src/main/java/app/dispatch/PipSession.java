/*
 * Wraps one MediaSession so that a picture-in-picture poll can switch it on or off, and can
 * release it when the mode ends.
 */
package app.dispatch;

import android.media.session.MediaSession;

/**
 * The media session kept while the player is shown in picture-in-picture.
 */
public final class PipSession {
    public final MediaSession session;

    public PipSession(MediaSession session) {
        this.session = session;
    }

    public final void setActive(boolean active) {
        session.setActive(active);
    }

    /** Releases the session; it can't be used afterwards. */
    public final void stop() {
        session.release();
    }
}
