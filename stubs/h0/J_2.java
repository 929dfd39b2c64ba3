// Stand-in for Media3's Util: a is the device's SDK level.
package h0;

import android.os.Build;

public final class J_2 {
    public static final int a = Build.VERSION.SDK_INT;
}
