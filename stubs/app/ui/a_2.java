// Stand-in for AppCompat's ActionBar, with the shortened members its subclasses give.
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

public abstract class a_2 {
    public abstract boolean a();

    public abstract boolean b();

    public abstract void c(boolean visible);

    public abstract int d();

    public abstract Context e();

    public abstract void f();

    public abstract boolean g();

    public abstract boolean h();

    public abstract void i();

    public abstract void j();

    public abstract boolean k(int keyCode, KeyEvent event);

    public abstract boolean l(KeyEvent event);

    public abstract boolean m();

    public abstract void n(ColorDrawable drawable);

    public abstract void o(boolean enabled);

    public abstract void p(boolean enabled);

    public abstract void q(boolean enabled);

    public abstract void r(CharSequence title);

    public abstract void s(CharSequence title);

    public abstract void t();
}
