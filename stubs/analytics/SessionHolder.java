// Stand-in for Media3's PlayerId: holds the player's log-session-id holder.
package analytics;

import metrics.SessionIdHolder;

public final class SessionHolder {
    public final SessionIdHolder sessionIdHolder = new SessionIdHolder();
}
