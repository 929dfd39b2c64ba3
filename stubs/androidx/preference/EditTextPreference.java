// Stand-in for AndroidX's EditTextPreference.
package androidx.preference;

import android.content.Context;

public final class EditTextPreference extends Preference {
    public EditTextPreference(Context context) {
        super(context);
    }
}
