/*
 * Covers three jobs run through DispatchTask and ChannelFactory. A restart starts an intent and,
 * on ActivityNotFoundException, clears RestartPlugin.activeRestart only if that still holds its
 * own handle. A media metrics session is attached to each SessionHolder at most once and
 * registered with the player's analytics collector only once. Channels share one executor. Starter
 * is an Activity whose startActivity either records the intent or throws.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import analytics.SessionHolder;
import analytics.SessionIds;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.metrics.LogSessionId;
import app.factory.ChannelCallback;
import app.factory.ChannelFactory;
import exoplayer.PlayerImpl;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MediaJobsTest {
    static final class Starter extends Activity {
        /**
         * Starter is built with new rather than through Robolectric, and only its startActivity is
         * used.
         */
        final boolean fails;
        Intent started;

        Starter(boolean fails) {
            this.fails = fails;
        }

        @Override
        public void startActivity(Intent intent) {
            if (fails) {
                throw new ActivityNotFoundException();
            }
            started = intent;
        }
    }

    @After
    public void clear() {
        // activeRestart is static, so it is cleared after each test to keep one test's handle out
        // of the next.
        RestartPlugin.activeRestart = null;
    }

    private static void restart(RestartHandle handle, Activity activity, Intent intent) {
        // run is called directly, so the task finishes on the test thread before the assertions.
        new DispatchTask(handle, activity, intent, false).run();
    }

    @Test
    public void restartStartsIntentAndFailureClearsOnlyItsOwnRestart() {
        Intent intent = new Intent("restart");
        Starter activity = new Starter(false);
        RestartHandle ok = new RestartHandle(activity, false);
        RestartPlugin.activeRestart = ok;
        restart(ok, activity, intent);
        // restarted is set on success too, and a successful restart leaves activeRestart in place.
        assertTrue(ok.restarted);
        assertSame(intent, activity.started);
        assertSame(ok, RestartPlugin.activeRestart);

        Starter failing = new Starter(true);
        RestartHandle failed = new RestartHandle(failing, false);
        RestartPlugin.activeRestart = failed;
        restart(failed, failing, intent);
        assertTrue(failed.restarted);
        // The failing handle was the active one, so the failure clears it.
        assertNull(RestartPlugin.activeRestart);

        // A newer restart stays in place when an older one fails.
        RestartPlugin.activeRestart = ok;
        restart(failed, failing, intent);
        assertSame(ok, RestartPlugin.activeRestart);
    }

    private static boolean unset(SessionHolder holder) {
        // True while the holder still has the none session id, that is, no session was attached.
        return SessionIds.isNone((LogSessionId) holder.sessionIdHolder.logSessionId);
    }

    @Test
    public void metricsSessionIsRegisteredOncePerHolder() {
        // Resets statics shared with the hot update tests before this test runs.
        app.hotupdate.Patches.newProcess();
        Context context = RuntimeEnvironment.getApplication();
        PlayerImpl player = new PlayerImpl();
        SessionHolder holder = new SessionHolder();
        new DispatchTask(context, true, player, holder, 1).run();
        // The first run attaches a session to holder and adds one listener to the collector.
        assertFalse(unset(holder));
        assertEquals(1, player.analyticsCollector.listeners.size());
        // A second run for the same holder throws IllegalStateException, so a holder takes a
        // session only once.
        try {
            new DispatchTask(context, false, player, holder, 1).run();
            fail();
        } catch (IllegalStateException expected) {
        }

        SessionHolder other = new SessionHolder();
        // Another holder gets its own session, while the listener count stays at 1.
        new DispatchTask(context, false, player, other, 1).run();
        assertFalse(unset(other));
        assertEquals(1, player.analyticsCollector.listeners.size());

        // Without the metrics service nothing is registered.
        Context noService = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        };
        SessionHolder third = new SessionHolder();
        // With no metrics service the holder keeps the none id and no listener is added, even with
        // true.
        new DispatchTask(noService, true, player, third, 1).run();
        assertTrue(unset(third));
        assertEquals(1, player.analyticsCollector.listeners.size());
    }

    @Test
    public void channelsShareOneExecutor() {
        ChannelCallback callback = new ChannelCallback() {};
        j2.m_2 first = ChannelFactory.create(1, callback);
        j2.m_2 second = ChannelFactory.create(2, callback);
        // Both channels expose the same executor instance rather than one each.
        assertSame(first.executor, second.executor);
    }
}
