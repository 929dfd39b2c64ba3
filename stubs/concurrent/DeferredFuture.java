// Stand-in for the future handed to a caller of a concurrent-futures completer.
package concurrent;

import java.util.concurrent.CompletableFuture;

public final class DeferredFuture extends CompletableFuture<Object> {
}
