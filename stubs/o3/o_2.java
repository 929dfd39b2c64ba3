// Stand-in for Guava's AbstractFuture: a is null while pending, then the value, a Failure or an a_2; l sets, m fails, n follows another future.
package o3;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class o_2 implements x_2 {
    public volatile Object a;
    private boolean done;
    private ArrayList<Runnable> listeners = new ArrayList<>();

    static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    private boolean complete(Object value) {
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

    public final boolean l(Object value) {
        return complete(value);
    }

    public final boolean m(Throwable failure) {
        return complete(new Failure(failure));
    }

    public final void n(x_2 future) {
        // Unlike Guava's setFuture, an l, m or cancel made before the other future finishes still
        // completes this one, and cancelling this one is not passed on.
        future.addListener(() -> {
            try {
                l(future.get());
            } catch (ExecutionException e) {
                m(e.getCause());
            } catch (CancellationException | InterruptedException e) {
                cancel(false);
            }
        }, Runnable::run);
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
        // The flag is ignored, so nothing is interrupted; Guava's AbstractFuture interrupts the
        // running task when it is true.
        return complete(cancelled());
    }

    /** The value a cancelled future holds in a. */
    protected Object cancelled() {
        return new a_2();
    }

    @Override
    public final boolean isCancelled() {
        return a != null && a.getClass() == cancelled().getClass();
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
        if (isCancelled()) {
            throw new CancellationException();
        }
        if (a instanceof Failure) {
            throw new ExecutionException(((Failure) a).cause);
        }
        return a;
    }
}
