// Stand-in for Media3's DefaultAudioSink release state: r the lock, s the shared release executor, t the pending release count.
package p0;

import java.util.concurrent.ExecutorService;

public final class x_2 {
    public static final Object r = new Object();
    public static ExecutorService s;
    public static int t;
}
