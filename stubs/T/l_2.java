// Stand-in for EmojiCompat's metadata-loader callback that reports to the initializer's callback and then shuts its executor down.
package T;

import java.util.concurrent.ThreadPoolExecutor;

public final class l_2 {
    public final com.bumptech.glide.c_2 a;
    public final ThreadPoolExecutor b;

    public l_2(com.bumptech.glide.c_2 a, ThreadPoolExecutor b) {
        this.a = a;
        this.b = b;
    }
}
