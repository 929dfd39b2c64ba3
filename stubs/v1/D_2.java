// Stand-in for Media3 session's MediaSessionImpl: h its legacy stub, t its player, u the player listener, s the player info; the calls the session's tasks make.
package v1;

import android.view.KeyEvent;

public final class D_2 {
    public final Q_2 h;
    public p0_2 t;
    public B_2 u;
    public n0_2 s;
    public boolean released;

    public D_2(Q_2 h) {
        this.h = h;
    }

    /** onPlayRequested: without a session listener to ask, play is allowed. */
    public final Boolean o() {
        return Boolean.TRUE;
    }

    public final void f(Object availableCommands) {
    }

    /** Whether the controller is the media notification's. */
    public final boolean i(u_2 controller) {
        return controller.b.getBoolean("androidx.media3.session.MediaNotificationManager");
    }

    public final void b(KeyEvent event, boolean doubleTapCompleted, boolean dismissNotification) {
    }

    public final boolean j() {
        return released;
    }
}
