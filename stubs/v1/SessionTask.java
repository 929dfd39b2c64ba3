// Stand-in for Media3's MediaSessionStub.SessionTask.
package v1;

public interface SessionTask {
    Object seekTo(MediaSessionStub stub, ControllerInfo controller, int sequenceNumber);
}
