// Stand-in for AppCompat's auto night mode receiver (kind 3): each broadcast tells its UriLoaderFactory owner of a
// change.
package S3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.loader.UriLoaderFactory;

public final class a_2 extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((UriLoaderFactory) owner).onChanged();
    }
}
