// Stand-in for Media3 session's SessionResult: a the result code, b the extras.
package v1;

import android.os.Bundle;

public final class v0_2 {
    public final int a;
    public final Bundle b;

    public v0_2(int a) {
        this.a = a;
        this.b = Bundle.EMPTY;
    }
}
