// Stand-in for Media3 session's MediaPlayPauseKeyHandler: a the pending play/pause task, b its session.
package v1;

import android.os.Handler;
import android.os.Looper;

public final class z_2 extends Handler {
    public Runnable a;
    public final D_2 b;

    public z_2(Looper looper, D_2 b) {
        super(looper);
        this.b = b;
    }
}
