// Stand-in for a locked list of listeners.
package task;

import java.util.ArrayList;

public final class ListenerRegistry {
    public final Object lock = new Object();
    public final ArrayList<ListenerEntry> listeners = new ArrayList<>();
}
