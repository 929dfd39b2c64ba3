// Stand-in for Media3's VideoSize: a width, b height.
package e0;

public final class n0_2 {
    public final int a;
    public final int b;

    public n0_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
