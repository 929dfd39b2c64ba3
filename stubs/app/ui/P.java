// Stand-in for AppCompat's WindowDecorActionBar: c the overlay layout, d the bar's container, g the content view, j the
// action mode whose end is deferred and k its callback, o whether content animates with the bar, t the running
// animation.
package app.ui;

import android.view.View;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class P {
    public ActionBarOverlayLayout c;
    public ActionBarContainer d;
    public View g;
    public Object j;
    public android.support.v4.media.session.o_2 k;
    public boolean o;
    public Object t;
}
