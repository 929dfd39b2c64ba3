// Stand-in for Media3 session's IMediaController proxy: a its remote binder.
package v1;

import android.os.IBinder;

public final class k implements l_2 {
    public IBinder a;
}
