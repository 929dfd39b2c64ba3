// Stand-in for AndroidX's ListPreference: entry is the shown text of the chosen value.
package androidx.preference;

import android.content.Context;

public final class ListPreference extends Preference {
    public CharSequence entry;

    public ListPreference(Context context) {
        super(context);
    }

    /**
     * AndroidX derives this from the value.
     */
    public CharSequence getEntry() {
        return entry;
    }
}
