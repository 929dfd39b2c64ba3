// Stand-in for merged static helpers: s is EmojiCompat's DefaultEmojiCompatConfig.create, r and m are argument and null checks.
package a2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import T.p_2;
import T.q_2;

public final class x_2 {
    public static q_2 s(Context context) {
        // A font provider from a system app is needed; without one there is no config.
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            if (info.providerInfo != null && (info.providerInfo.applicationInfo.flags & 1) != 0) {
                return new q_2(new p_2());
            }
        }
        return null;
    }

    public static void r(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void m(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
