package app.ui;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.*;
import androidx.appcompat.widget.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UiJobsTest {
    @Test(timeout = 5000)
    public void serialExecutorRunsInOrderPastAThrowingTask() throws Exception {
        List<Integer> ran = new CopyOnWriteArrayList<>();
        Runnable boom = () -> { throw new IllegalStateException(); };
        SerialExecutor direct = new SerialExecutor(new Q2.g_2());
        assertThrows(IllegalStateException.class, () -> direct.execute(boom));
        direct.execute(() -> ran.add(1));
        SerialExecutor pool = new SerialExecutor(Executors.newFixedThreadPool(4));
        for (int i = 2; i < 9; i++) {
            int n = i;
            pool.execute(n == 5 ? boom : () -> ran.add(n));
        }
        while (ran.size() < 7) Thread.sleep(1);
        assertEquals(List.of(1, 2, 3, 4, 6, 7, 8), ran);
    }

    @Test
    public void toolbarActionBarDrivesTheToolbar() {
        Activity a = Robolectric.setupActivity(Activity.class);
        Toolbar tb = new Toolbar(a);
        ToolbarActionBar bar = new ToolbarActionBar(tb, "Window", new w_2(a));
        assertEquals("Window", tb.getTitle());
        bar.r("Set");
        bar.s("Ignored");
        bar.p(false);
        assertNull(tb.getTitle());
        bar.p(true);
        assertEquals("Set", tb.getTitle());
        bar.f();
        assertFalse(bar.h());
        bar.ensureMenu().add("Go").setAlphabeticShortcut('g', 0).setOnMenuItemClickListener(i -> true);
        assertFalse(bar.k(KEYCODE_Z, new KeyEvent(0, KEYCODE_Z)));
        assertTrue(bar.k(KEYCODE_G, new KeyEvent(0, KEYCODE_G)));
        tb.a_4 = new ActionMenuView(a);
        tb.a_4.F = new o.j_2();
        bar.l(new KeyEvent(ACTION_DOWN, KEYCODE_MENU));
        assertFalse(bar.a());
        bar.l(new KeyEvent(ACTION_UP, KEYCODE_MENU));
        assertTrue(bar.a());
        n.o_2 item = new n.o_2();
        tb.b0 = item.a = new o.l1_2();
        assertFalse(bar.b());
        item.a.b = item;
        assertTrue(bar.b());
        assertNull(item.a.b);
        P p = new P();
        p.d = new ActionBarContainer(a);
        p.t = p;
        new AnimatorEndListener(p, 1).a();
        assertNull(p.t);
        new AnimatorEndListener(p, 0).a();
        assertEquals(View.GONE, p.d.getVisibility());
    }
}
