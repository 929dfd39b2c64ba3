// Stand-in for the shared background executor (a fixed pool of the given number of threads); hands on to java.util.concurrent.
package M2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class e_2 implements Executor {
    private final ExecutorService pool;

    public e_2(int threads) {
        this.pool = Executors.newFixedThreadPool(threads);
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
