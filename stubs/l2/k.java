// Stand-in for WorkManager's SettableFuture: j sets the value, l follows another future.
package l2;

import o3.x_2;

public final class k extends i_2 {
    public final boolean j(Object value) {
        return l(value);
    }

    public final void l(x_2 future) {
        n(future);
    }
}
