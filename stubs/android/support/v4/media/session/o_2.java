// Stand-in for two support-library classes R8 merged under this name: MediaSessionCompat (a its implementation, a k)
// and an action-mode callback wrapper (a the platform callback; d is onDestroyActionMode, handed on to it).
package android.support.v4.media.session;

import android.view.ActionMode;

public final class o_2 {
    public final Object a;

    public o_2(Object a) {
        this.a = a;
    }

    public void d(Object mode) {
        ((ActionMode.Callback) a).onDestroyActionMode((ActionMode) mode);
    }
}
