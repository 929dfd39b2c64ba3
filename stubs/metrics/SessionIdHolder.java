// Stand-in for Media3's PlayerId log-session-id holder: the LogSessionId set for a player.
package metrics;

public final class SessionIdHolder {
    public Object logSessionId = android.media.metrics.LogSessionId.LOG_SESSION_ID_NONE;
}
