// Stand-in for Media3's log-session-id check: whether an id is LogSessionId.LOG_SESSION_ID_NONE.
package analytics;

import android.media.metrics.LogSessionId;

public final class SessionIds {
    public static boolean isNone(LogSessionId id) {
        return LogSessionId.LOG_SESSION_ID_NONE.equals(id);
    }
}
