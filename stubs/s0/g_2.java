// Stand-in for Media3's DefaultDrmSessionManager: p prepare count, t playback looper, n preacquired references,
// f acquires a session.
package s0;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public abstract class g_2 {
    public int p;
    public Looper t;
    public final Set<f_2> n = new HashSet<>();

    public abstract Object f(Looper looper, Object eventDispatcher, androidx.media3.common.b_2 format, boolean reportError);
}
