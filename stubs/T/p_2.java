// Stand-in for EmojiCompat's FontRequestMetadataLoader: d is its lock, r its loading executor, b(callback) starts a load.
package T;

import java.util.concurrent.Executor;

public final class p_2 {
    public final Object d = new Object();
    public Executor r;
    public l_2 callback;

    public final void b(l_2 callback) {
        synchronized (d) {
            this.callback = callback;
        }
    }
}
