// Stand-in for Media3's MediaSessionStub.SessionTask.
package session;

public interface SessionTask {
    Object resolve(MediaSessionStub stub, ControllerInfo controller, int sequenceNumber);
}
