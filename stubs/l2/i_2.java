// Stand-in for WorkManager's AbstractFuture: a is null while pending, then the value, a Failure or an a_2 once cancelled.
package l2;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import o3.x_2;

public class i_2 implements x_2 {
    public volatile Object a;
    private boolean done;
    private ArrayList<Runnable> listeners = new ArrayList<>();

    static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    final boolean complete(Object value) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            a = value;
            notifyAll();
            toRun = listeners;
            listeners = null;
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new a_2());
    }

    @Override
    public final boolean isCancelled() {
        return a instanceof a_2;
    }

    @Override
    public final synchronized boolean isDone() {
        return done;
    }

    @Override
    public final synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return value();
    }

    @Override
    public final synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return value();
    }

    private Object value() throws ExecutionException {
        if (a instanceof a_2) {
            throw new CancellationException();
        }
        if (a instanceof Failure) {
            throw new ExecutionException(((Failure) a).cause);
        }
        return a;
    }
}
