// Stand-in for Flutter's loader thread factory: a numbers the threads it makes.
package V3;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
    public int a;

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "flutter-worker-" + a++);
    }
}
