// Stand-in for EmojiCompat's background default loader (EmojiCompatInitializer): b is its context.
package A2;

import android.content.Context;

public final class g_2 {
    public final Context b;

    public g_2(Context b) {
        this.b = b;
    }
}
