// Stand-in for Media3's AudioAttributes: i the default attributes.
package e0;

public final class d_2 {
    public static final d_2 i = new d_2();
}
