// Stand-in for AppCompat's ActionMenuPresenter: a tells whether the overflow menu shows; b shows it, c hides it,
// each true when it changed that.
package o;

public final class j_2 {
    public boolean a;

    public boolean b() {
        if (a) {
            return false;
        }
        a = true;
        return true;
    }

    public boolean c() {
        if (!a) {
            return false;
        }
        a = false;
        return true;
    }
}
