// Stand-in for Media3's NetworkTypeObserver: its executor and the network type code it last got.
package util;

import java.util.concurrent.Executor;

public final class NetworkMonitor {
    public final Executor executor;
    public volatile int networkType;

    public NetworkMonitor(Executor executor) {
        this.executor = executor;
    }

    public void setType(int type) {
        // Only stores it; Media3 also notifies listeners on change.
        networkType = type;
    }
}
