// Stand-in for Guava's ListenableFuture.
package o3;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface x_2 extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
