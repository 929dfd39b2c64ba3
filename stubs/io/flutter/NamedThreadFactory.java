// Stand-in for Flutter's loader thread factory: it numbers the threads it makes.
package io.flutter;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public int threadCount;

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "flutter-worker-" + threadCount++);
    }
}
