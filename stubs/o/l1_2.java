// Stand-in for AppCompat Toolbar's ExpandedActionViewMenuPresenter: b is the item whose action view is expanded.
package o;

public final class l1_2 {
    public n.o_2 b;
}
