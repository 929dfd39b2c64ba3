// Stand-in for Guava's Futures helpers under this shortened name: u immediateFuture, o getDone.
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
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
