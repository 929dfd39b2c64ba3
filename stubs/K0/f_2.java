// Stand-in for AppCompat's font-loaded callback of the text helper: a weight, b style flags, c the text view's weak reference, d the text helper.
package K0;

public final class f_2 {
    public int a;
    public int b;
    public Object c;
    public Object d;
}
