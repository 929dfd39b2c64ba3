// Stand-in for Media3's MediaSession.ControllerInfo as the session's stub receives it.
package v1;

public final class ControllerInfo {
}
