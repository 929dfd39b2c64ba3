// Stand-in for Flutter's KeyboardMap key pair: a the logical key, b the physical key.
package J0;

public final class v_2 {
    public final long a;
    public final long b;

    public v_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
