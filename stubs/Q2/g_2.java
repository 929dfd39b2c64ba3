// Stand-in for Glide's direct executor: runs each task on the calling thread.
package Q2;

import java.util.concurrent.Executor;

public final class g_2 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
