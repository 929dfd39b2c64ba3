// Stand-in for Media3's event dispatcher: a the window index and b the media period id its events carry.
package s0;

import D0.F_2;

public final class l_2 {
    public final int a;
    public final F_2 b;

    public l_2(int a, F_2 b) {
        this.a = a;
        this.b = b;
    }
}
