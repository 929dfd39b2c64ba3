package app.ui;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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
        // While another thread holds the lock inside execute(), a finished task must not start the next.
        synchronized (pool.lock) {
            pool.execute(() -> ran.add(9));
            pool.execute(() -> ran.add(10));
            while (ran.size() < 8) Thread.sleep(1);
            Thread.sleep(100);
            assertEquals(8, ran.size());
        }
        while (ran.size() < 9) Thread.sleep(1);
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
        a.setContentView(tb);
        bar.ensureMenu().add("Go").setAlphabeticShortcut('g', 0).setOnMenuItemClickListener(i -> true);
        MenuItem search = bar.ensureMenu().add("Search").setActionView(new View(a))
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        assertFalse(bar.k(KEYCODE_Z, new KeyEvent(0, KEYCODE_Z)));
        assertTrue(bar.k(KEYCODE_G, new KeyEvent(0, KEYCODE_G)));
        bar.l(new KeyEvent(ACTION_DOWN, KEYCODE_MENU));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tb.isOverflowMenuShowing());
        bar.l(new KeyEvent(ACTION_UP, KEYCODE_MENU));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tb.isOverflowMenuShowing());
        assertTrue(bar.a());
        assertFalse(tb.isOverflowMenuShowing());
        assertFalse(bar.a());
        assertFalse(bar.b());
        search.expandActionView();
        assertTrue(tb.hasExpandedActionView());
        assertTrue(bar.b());
        assertFalse(tb.hasExpandedActionView());
        assertFalse(bar.b());
        P p = new P();
        p.d = new ActionBarContainer(a);
        p.t = p;
        new AnimatorEndListener(p, 1).a();
        assertNull(p.t);
        new AnimatorEndListener(p, 0).a();
        assertEquals(View.GONE, p.d.getVisibility());
    }
}
