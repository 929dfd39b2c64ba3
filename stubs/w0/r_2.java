// Stand-in for a Media3 renderer: Q the last read result, K its input buffer, y reads from the stream (readSource).
package w0;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class r_2 {
    public final AtomicInteger Q = new AtomicInteger();
    public m0.e_2 K;

    public abstract int y(j2.r_2 formatHolder, m0.e_2 buffer, int flags);
}
