// Stand-in for Media3's MediaSessionStub: the session it serves and its connected controllers.
package session;

import java.util.Objects;

public final class MediaSessionStub {
    public static final SessionResult CLOSED_RESULT = new SessionResult(-100);

    public final SessionHost sessionHost;
    public final SessionHost sessionImpl;

    public MediaSessionStub(SessionHost sessionHost) {
        this.sessionHost = sessionHost;
        this.sessionImpl = sessionHost;
    }

    public void verifyController(ControllerInfo controller) {
        Objects.requireNonNull(controller);
    }

    public boolean isConnected(ControllerInfo controller) {
        synchronized (sessionHost.connectedControllers) {
            return sessionHost.connectedControllers.commandQueues.containsKey(controller);
        }
    }
}
