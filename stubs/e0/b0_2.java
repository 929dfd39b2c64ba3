// Stand-in for Media3's Timeline: p is isEmpty, g fills and returns the period of a uid.
package e0;

public abstract class b0_2 {
    public abstract boolean p();

    public abstract Y_2 g(Object uid, Y_2 period);
}
