/*
 * Robolectric tests for several DispatchTask kinds. Each task is built as new DispatchTask(target,
 * kind, argument) and run on the test thread. Kinds 22 and 23 classify the network into
 * monitor.networkType, 25 to 28 release a wake lock and a Wi-Fi lock, 10 swaps video surfaces, and
 * 11, 18 and 19 deliver replies. setUp resets process state through Patches.newProcess before each
 * test.
 */
package app.dispatch;

import io.flutter.plugin.common.ResultReply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.Surface;

import core.PlayerCore;
import core.WifiLockManager;
import manager.ManagerHolder;
import player.PlayerHolder;
import player.PlayerImpl;
import util.NetworkMonitor;
import video.VideoSurface;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DispatchTaskKindsTest {
    private Context context;
    /**
     * Runnable::run makes the monitor run its work on the calling thread, so networkType can be
     * read as soon as run returns.
     */
    private final NetworkMonitor monitor = new NetworkMonitor(Runnable::run);

    @Before
    public void setUp() {
        app.hotupdate.Patches.newProcess();
        context = RuntimeEnvironment.getApplication();
    }

    private int typeOf(Context ctx, NetworkInfo info) {
        // The shadow is set on the application's connectivity manager even when ctx is a wrapper,
        // because a wrapper delegates to it.
        shadowOf((ConnectivityManager) context.getSystemService("connectivity")).setActiveNetworkInfo(info);
        // Reset to -1 so a row can't pass on the previous row's result.
        monitor.networkType = -1;
        // Kind 23, given a NetworkReceiver that holds the monitor, classifies the network seen
        // through ctx and stores the code in the monitor.
        new DispatchTask(new receiver.NetworkReceiver(1, monitor), 23, ctx).run();
        return monitor.networkType;
    }

    private static NetworkInfo net(int type, int subtype, boolean up) {
        // The network is always reported available; only the connected state, type and subtype
        // vary.
        return ShadowNetworkInfo.newInstance(up ? DetailedState.CONNECTED : DetailedState.DISCONNECTED, type, subtype, true,
                up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    private Context without(String service) {
        // Hides one named system service, to exercise the paths where that manager is missing.
        return new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return service.equals(name) ? null : super.getSystemService(name);
            }
        };
    }

    @Test
    public void networkTypeFollowsTheTable() {
        // Kind 22 registers the monitor; only after the broadcast is sent and the main looper is
        // idled has the receiver run and updated networkType.
        new DispatchTask(monitor, 22, context).run();
        shadowOf((ConnectivityManager) context.getSystemService("connectivity")).setActiveNetworkInfo(net(1, 0, true));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, monitor.networkType);

        // Each row is {type, subtype, connected, expected}; {1, 0, 0, 1}, for example, is a
        // disconnected type 1 network expected to give 1.
        int[][] table = {{1, 0, 0, 1}, {0, 2, 1, 3}, {0, 3, 1, 4}, {0, 20, 1, 9}, {0, 0, 1, 6}, {9, 0, 1, 7}, {7, 0, 1, 8}};
        for (int[] row : table) {
            assertEquals(row[3], typeOf(context, net(row[0], row[1], row[2] == 1)));
        }
        // With no connectivity manager the result is 0, whatever the network.
        assertEquals(0, typeOf(without("connectivity"), net(1, 0, true)));
        // With no telephony manager, a connected type 0 network with subtype 13 still gives 5.
        assertEquals(5, typeOf(without("phone"), net(0, 13, true)));
        // Subtype 13 gives 5 with display override 0 and 10 with override 4, so the
        // TelephonyDisplayInfo override changes the result.
        for (int[] row : new int[][] {{0, 5}, {4, 10}}) {
            shadowOf((TelephonyManager) context.getSystemService("phone")).setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(13, row[0]));
            assertEquals(row[1], typeOf(context, net(0, 13, true)));
        }
    }

    /**
     * Runs kind on a holder and kind + 1 on the manager itself, and checks that the lock is still
     * held while the flag is false. It then runs kind again with the flag true and waits up to
     * about 2 s for the release.
     */
    private static void releases(Object manager, int kind, BooleanSupplier held) throws Exception {
        ManagerHolder holder = new ManagerHolder();
        holder.manager = manager;
        new DispatchTask(holder, kind, new AtomicBoolean(false)).run();
        new DispatchTask(manager, kind + 1, new AtomicBoolean(false)).run();
        // Gives any release on another thread time to happen, so the held check shows that nothing
        // was released while the flag was false.
        Thread.sleep(50);
        assertTrue(held.getAsBoolean());
        new DispatchTask(holder, kind, new AtomicBoolean(true)).run();
        // Polls up to 200 times at 10 ms each, because the release happens off the test thread.
        for (int i = 0; i < 200 && held.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertFalse(held.getAsBoolean());
    }

    @Test
    public void locksReleaseOnOwnThreadWhileFlagged() throws Exception {
        PowerManager.WakeLock wake = ((PowerManager) context.getSystemService("power")).newWakeLock(1, "t");
        wake.acquire();
        PlayerCore core = new PlayerCore() {
            public void cancelToken(task.Token token, int reason) {
            }
        };
        core.holder = wake;
        // Kinds 25 and 26 handle the wake lock; 27 and 28 handle the Wi-Fi lock.
        releases(core, 25, wake::isHeld);
        WifiManager.WifiLock wifi = ((WifiManager) context.getSystemService("wifi")).createWifiLock("t");
        wifi.acquire();
        WifiLockManager manager = new WifiLockManager();
        manager.lock = wifi;
        releases(manager, 27, wifi::isHeld);
    }

    @Test
    public void playersGetNewSurfaceBeforeOldIsReleased() {
        VideoSurface video = new VideoSurface();
        Surface[] old = new Surface[1];
        int[] oldValid = {0};
        // Two holders, so both players must receive each new surface.
        for (int i = 0; i < 2; i++) {
            PlayerHolder holder = new PlayerHolder();
            holder.player = new PlayerImpl() {
                @Override
                public void setVideoSurface(Surface surface) {
                    super.setVideoSurface(surface);
                    // Counts the calls made when there was no old surface yet, or when the old
                    // surface was still valid as the player received the new one.
                    oldValid[0] += old[0] == null || old[0].isValid() ? 1 : 0;
                }
            };
            video.listeners.add(holder);
        }
        // The first texture gives each player a surface while old[0] is still null, which adds 2.
        new DispatchTask(video, 10, new SurfaceTexture(0)).run();
        old[0] = video.surface;
        // The second texture adds 2 more if each player got the new surface while the old one was
        // still valid.
        new DispatchTask(video, 10, new SurfaceTexture(1)).run();
        assertSame(video.surface, video.listeners.get(0).player.videoSurface);
        assertSame(video.surface, video.listeners.get(1).player.videoSurface);
        // A total of 4 shows that the old surface was released only after both players had
        // switched.
        assertEquals(4, oldValid[0]);
        assertFalse(old[0].isValid());
        assertTrue(video.surface.isValid());
    }

    @Test
    public void repliesReachTheResult() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ResultReply bytes = new ResultReply();
        // The byte is written after the task is built, yet the reply carries it, so the stream is
        // read when run executes.
        DispatchTask task = new DispatchTask(bytes, 11, out);
        out.write(7);
        task.run();
        assertEquals(7, ((byte[]) bytes.result)[0]);

        ResultReply failed = new ResultReply();
        // Kind 18 turns an exception into error code "error", carrying the exception's message.
        new DispatchTask(failed, 18, new Exception("boom")).run();
        assertEquals("error", failed.errorCode);
        assertEquals("boom", failed.errorMessage);

        ResultReply once = new ResultReply();
        new DispatchTask(once, 19, "first").run();
        // Kind 19 replies only once; the second run leaves the first result in place.
        new DispatchTask(once, 19, "second").run();
        assertEquals("first", once.result);
    }
}
