// Stand-in for Media3's MediaSession.ControllerInfo: callback reaches the controller.
package session;

public final class ControllerInfo {
    public final ControllerCallback callback;

    public ControllerInfo(ControllerCallback callback) {
        this.callback = callback;
    }
}
