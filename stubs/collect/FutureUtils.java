// Stand-in for Guava's Futures.immediateFuture.
package collect;

import o3.ResultFuture;

public final class FutureUtils {
    public static ResultFuture immediate(Object value) {
        return com.bumptech.glide.d_2.u(value);
    }
}
