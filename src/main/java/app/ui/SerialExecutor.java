/*
 * Serializes tasks: execute queues a wrapper and starts the chain only when active is null, and
 * scheduleNext polls the next wrapper into active and hands it to the delegate. Kind 0 wraps with
 * DispatchRunnable kind 0, whose finally calls scheduleNext, so each task starts the next one
 * after it ends. All queue and active changes happen under lock, and kind picks the delegate type
 * and wrapper class.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

// Runs queued tasks one after another on the delegate executor.
public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Executor delegate;
    public final int kind;
    public final Object lock;
    public final ArrayDeque tasks;

    public SerialExecutor(ExecutorService executor) {
        kind = 1;
        this.delegate = executor;
        tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    public SerialExecutor(Q2.g_2 executor) {
        kind = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque<>();
        this.delegate = executor;
    }

    public final void scheduleNext() {
        switch (kind) {
            case 0:
                synchronized (this.lock) {
                    // An empty queue leaves active null, which lets the next execute call restart
                    // the chain.
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        ((Q2.g_2) this.delegate).execute(runnable);
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    Runnable next = (Runnable) this.tasks.poll();
                    this.active = next;
                    if (next != null) {
                        ((ExecutorService) this.delegate).execute(next);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new DispatchRunnable(this, 0, runnable));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.tasks.add(new o3.s_2(this, 10, runnable));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }
}
