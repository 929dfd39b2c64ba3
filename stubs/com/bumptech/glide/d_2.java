// Stand-in for Guava's Futures helpers under this shortened name: u immediateFuture, o getDone (the future is already done).
package com.bumptech.glide;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import o3.PendingFuture;
import o3.ResultFuture;

public final class d_2 {
    public static ResultFuture u(Object value) {
        PendingFuture future = new PendingFuture();
        future.set(value);
        return future;
    }

    public static Object o(Future future) throws ExecutionException {
        try {
            // Waits on an unfinished future; Guava's getDone throws IllegalStateException.
            return future.get();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
