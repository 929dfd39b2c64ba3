// Stand-in for Media3's AudioCapabilities: c reads them for a routed device (its encodings); hands on to the platform.
package p0;

import android.content.Context;
import android.media.AudioDeviceInfo;

public final class c_2 {
    public final int[] a;

    private c_2(int[] encodings) {
        this.a = encodings;
    }

    public static c_2 c(Context context, e0.d_2 attributes, AudioDeviceInfo device) {
        // Context and attributes are ignored here, unlike Media3.
        return new c_2(device.getEncodings());
    }
}
