// Stand-in for AppCompat's AppCompatDelegateImpl: w is its context.
package app.ui;

import android.content.Context;

public final class A_2 {
    public Context w;
}
