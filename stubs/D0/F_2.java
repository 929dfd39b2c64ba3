// Stand-in for Media3's MediaPeriodId: a the period uid, c the ad group index (-1 when not an ad); b is isAd.
package D0;

import java.util.Objects;

public final class F_2 {
    public final Object a;
    public final int c;

    public F_2(Object a, int c) {
        this.a = a;
        this.c = c;
    }

    public final boolean b() {
        return c != -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof F_2 && Objects.equals(a, ((F_2) other).a) && c == ((F_2) other).c;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + c;
    }
}
