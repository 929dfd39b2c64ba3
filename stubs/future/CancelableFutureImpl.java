// Stand-in for a settable, cancelable future.
package future;

import java.util.concurrent.CompletableFuture;

public final class CancelableFutureImpl extends CompletableFuture<Object> implements Cancelable {
}
