// Stand-in for Flutter's FlutterView (a FrameLayout).
package W3;

import android.content.Context;
import android.widget.FrameLayout;

public class t_2 extends FrameLayout {
    public t_2(Context context) {
        super(context);
    }
}
