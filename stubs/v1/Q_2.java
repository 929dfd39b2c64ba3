// Stand-in for Media3 session's MediaSessionLegacyStub: i its broadcast controller callback, m its MediaSessionCompat; G takes a task that needs a player command.
package v1;

public final class Q_2 {
    public final ControllerLegacyCb i = new ControllerLegacyCb();
    public final android.support.v4.media.session.o_2 m;

    public Q_2(android.support.v4.media.session.o_2 m) {
        this.m = m;
    }

    /**
     * Empty here, so the task never runs; Media3 runs it.
     */
    public final void G(int command, G_2 task, w1.n_2 remoteUser, boolean callOnPlayerInteractionFinished) {
    }
}
