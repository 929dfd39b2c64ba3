// Stand-in for Media3 session's ControllerInfo: a the remote user, b the connection hints.
package v1;

import android.os.Bundle;

public final class u_2 {
    public final w1.n_2 a;
    public final Bundle b;

    public u_2(w1.n_2 a, Bundle b) {
        this.a = a;
        this.b = b;
    }
}
