// Stand-in for Media3's Util: the device's SDK level.
package util;

import android.os.Build;

public final class Util {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
