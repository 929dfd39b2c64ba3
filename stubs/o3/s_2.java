// Stand-in for WorkManager's serial-executor task (kind 10): runs the task, then, even if it throws, has the executor
// schedule the next one.
package o3;

import app.ui.SerialExecutor;

public final class s_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Runnable task;

    public s_2(Object owner, int kind, Runnable task) {
        this.owner = owner;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        SerialExecutor executor = (SerialExecutor) owner;
        try {
            task.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
