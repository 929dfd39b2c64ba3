// Stand-in for AppCompat's ActionMenuPresenterCallback of a ToolbarActionBar: b is that action bar.
package C1;

public final class l_2 {
    public Object b;
}
