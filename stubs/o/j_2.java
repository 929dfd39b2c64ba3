// Stand-in for AppCompat's ActionMenuPresenter: b shows the toolbar's overflow menu, c hides it, each true when it
// changed that.
package o;

public final class j_2 {
    public final android.widget.Toolbar toolbar;

    public j_2(android.widget.Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean b() {
        return toolbar.showOverflowMenu();
    }

    public boolean c() {
        return toolbar.hideOverflowMenu();
    }
}
