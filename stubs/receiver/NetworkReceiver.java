// Stand-in for Media3's NetworkTypeObserver receiver: each connectivity broadcast is handled on the monitor's executor.
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.dispatch.DispatchTask;
import util.NetworkMonitor;

public final class NetworkReceiver extends BroadcastReceiver {
    public final Object monitor;

    public NetworkReceiver(int kind, NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((NetworkMonitor) monitor).executor.execute(new DispatchTask(this, 23, context));
    }
}
