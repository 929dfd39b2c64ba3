// Stand-in for WorkManager's SettableFuture: j sets the value, l follows another future.
package l2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import o3.x_2;

public final class k extends i_2 {
    public final boolean j(Object value) {
        return complete(value);
    }

    public final void l(x_2 future) {
        future.addListener(() -> {
            try {
                complete(future.get());
            } catch (ExecutionException e) {
                complete(new Failure(e.getCause()));
            } catch (CancellationException | InterruptedException e) {
                cancel(false);
            }
        }, Runnable::run);
    }
}
