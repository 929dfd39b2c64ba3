// Stand-in for Media3's AudioCapabilitiesReceiver: a the context, i the routed device, j the audio attributes;
// a(capabilities) keeps new capabilities in b.
package W2;

import android.content.Context;

public final class f_2 {
    public Context a;
    public Object i;
    public Object j;
    public p0.c_2 b;

    public void a(p0.c_2 capabilities) {
        b = capabilities;
    }
}
