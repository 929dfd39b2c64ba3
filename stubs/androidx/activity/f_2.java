// Stand-in for a shared runnable of AndroidX; kind 4 applies a typeface and style to a text view.
package androidx.activity;

import android.graphics.Typeface;
import android.widget.TextView;

public final class f_2 implements Runnable {
    private final TextView view;
    private final Typeface typeface;
    private final int style;

    public f_2(TextView view, Typeface typeface, int style, int kind) {
        this.view = view;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public void run() {
        view.setTypeface(typeface, style);
    }
}
