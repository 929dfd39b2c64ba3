// Stand-in for Media3's SessionCommand: a custom action and its extras.
package session;

import android.os.Bundle;

public final class SessionEvent {
    public final String action;
    public final Bundle extras;

    public SessionEvent(String action, Bundle extras) {
        this.action = action;
        this.extras = extras;
    }
}
