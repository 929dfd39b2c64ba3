// Stand-in for AppCompat's MenuItemImpl: collapseActionView ends the expanded action view its presenter a shows.
package n;

public final class o_2 {
    public o.l1_2 a;

    public boolean collapseActionView() {
        if (a == null || a.b != this) {
            return false;
        }
        a.b = null;
        return true;
    }
}
