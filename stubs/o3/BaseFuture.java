// Stand-in for Guava's AbstractFuture, on the platform's CompletableFuture.
package o3;

import java.util.concurrent.CompletableFuture;

public abstract class BaseFuture extends CompletableFuture<Object> implements ResultFuture {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
