// Stand-in for AppCompat's AppCompatWindowCallback: a is the window callback it wraps.
package app.ui;

import android.view.Window;

public final class w_2 {
    public final Window.Callback a;

    public w_2(Window.Callback wrapped) {
        this.a = wrapped;
    }
}
