// Stand-in for Flutter's FlutterActivity: onCreate creates the engine, lets the app configure it (m), and gives
// activity-aware plug-ins the activity; onDestroy detaches them from the activity, then every plug-in from the engine.
package W3;

import android.app.Activity;
import android.os.Bundle;

import X3.c_2;

public class e_2 extends Activity {
    public c_2 engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new c_2(this);
        m(engine);
        for (Object plugin : engine.plugins) {
            if (plugin instanceof d4.a_2) {
                ((d4.a_2) plugin).onAttachedToActivity(new o.t1_2(this));
            }
        }
    }

    @Override
    protected void onDestroy() {
        for (Object plugin : engine.plugins) {
            if (plugin instanceof d4.a_2) {
                if (isChangingConfigurations()) {
                    ((d4.a_2) plugin).onDetachedFromActivityForConfigChanges();
                } else {
                    ((d4.a_2) plugin).onDetachedFromActivity();
                }
            }
        }
        for (Object plugin : engine.plugins) {
            ((c4.c_2) plugin).onDetachedFromEngine(engine.binding);
        }
        super.onDestroy();
    }

    public void m(c_2 flutterEngine) {
    }
}
