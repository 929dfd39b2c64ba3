// Stand-in for Guava's ListenableFuture.
package o3;

import java.util.concurrent.Future;

public interface ResultFuture extends Future<Object> {
}
