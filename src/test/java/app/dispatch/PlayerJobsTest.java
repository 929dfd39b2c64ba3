/*
 * Robolectric tests that drive VideoPlayer through the listeners C_2 collects, recording every
 * event sent to the sink in sent. They cover: callbacks turned into events, a seek frame held
 * until its discontinuity, duration written into a media session, and a picture-in-picture poll
 * that stops its session when the mode ends.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.k;
import android.support.v4.media.session.o_2;

import e0.L_2;
import e0.Q_2;
import e0.n0_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import n0.C_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerJobsTest {
    private final List<Object> sent = new ArrayList<>();
    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh C_2 and
     * VideoPlayer, and sent starts empty.
     */
    private final C_2 exo = new C_2();
    private final VideoPlayer player = new VideoPlayer(exo, new PlayerEventSink() {
        public void success(Object event) {
            sent.add(event);
        }

        public void error(String code, String message, Object details) {
            sent.add(code + ": " + message);
        }
    }, "k");

    private void each(Consumer<Q_2> call) {
        // Calls every registered listener in order, the way the player would dispatch a callback.
        exo.listeners.forEach(call);
    }

    private List<Object> names() {
        List<Object> names = new ArrayList<>();
        for (Object e : sent) {
            // Event maps are reduced to their name; error strings are kept whole.
            names.add(e instanceof Map ? ((Map) e).get("event") : e);
        }
        return names;
    }

    @Test
    public void playerCallbacksBecomeEvents() {
        // x0 supplies the size the initialized event reports, 640×360, not the 320×180 of the size
        // callback.
        exo.x0 = new n0_2(640, 360);
        exo.durationMs = 5000L;
        // A size callback before initialization produces no event.
        each(l -> l.a(new n0_2(320, 180)));
        // State 2 produces bufferingUpdate and then bufferingStart.
        each(l -> l.C(2));
        // The first state 3 produces initialized and bufferingEnd; the repeat produces only
        // bufferingEnd, so initialized is sent once.
        each(l -> l.C(3));
        each(l -> l.C(3));
        each(l -> l.C(4));
        // A 0×0 size produces no event; the 320×180 size after it produces sizeChanged.
        each(l -> l.a(new n0_2(0, 0)));
        each(l -> l.a(new n0_2(320, 180)));
        // Errors go to the sink's error method with code VideoError and the throwable's text in
        // the message.
        each(l -> l.i(new L_2("boom")));
        assertEquals(Arrays.asList("bufferingUpdate", "bufferingStart", "initialized", "bufferingEnd", "bufferingEnd",
                "completed", "sizeChanged", "VideoError: Video player had error e0.L_2: boom"), names());
        Map initialized = (Map) sent.get(2);
        assertEquals(Arrays.asList("k", 640, 360, 5000L), Arrays.asList(initialized.get("key"),
                initialized.get("width"), initialized.get("height"), initialized.get("duration")));
        assertEquals("k", ((Map) sent.get(5)).get("key"));
        assertEquals(180, ((Map) sent.get(6)).get("height"));
    }

    @Test
    public void seekFrameIsHeldUntilDiscontinuityAndStaleRunnablesDoNothing() {
        player.trackingSeek = true;
        player.seekId = 7L;
        // The frame arrives before any discontinuity, so it is held rather than sent.
        exo.frameListener.f(2_000_000L, 99L, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // A discontinuity with reason 4 leaves the frame held, while reason 1 releases it.
        each(l -> l.H(4, null, null));
        assertTrue(sent.isEmpty());
        each(l -> l.H(1, null, null));
        // A second reason 1 discontinuity sends nothing more, because tracking has already ended.
        each(l -> l.H(1, null, null));
        assertEquals(1, sent.size());
        Map frame = (Map) sent.get(0);
        // 2,000,000 µs is reported as position 2000.
        assertEquals(Arrays.asList("seekFrame", 7L, 2000L), Arrays.asList(frame.get("event"), frame.get("seekId"),
                frame.get("position")));
        assertFalse(player.trackingSeek);

        player.trackingSeek = true;
        player.seekId = 8L;
        // A runnable for seek 7 is stale once seekId is 8 and leaves tracking on; the runnable for
        // 8 ends it.
        new PendingSeekRunnable(player, 7L).run();
        assertTrue(player.trackingSeek);
        new PendingSeekRunnable(player, 8L).run();
        assertFalse(player.trackingSeek);
    }

    @Test
    public void metadataCarriesDurationOnlyWithSession() {
        // With no media session the updater has nowhere to write, and the call must not throw.
        new MetadataUpdater(player).C(3);
        k session = new k(new MediaSession(RuntimeEnvironment.getApplication(), "t"));
        player.mediaSession = new o_2(session);
        exo.durationMs = 5000L;
        each(l -> l.C(1));
        // Listener state 1 carries the player's 5000 duration into the session metadata.
        assertEquals(5000L, session.g.b.getLong(MediaMetadata.METADATA_KEY_DURATION));
        player.exoPlayer = null;
        // With no player, the duration written is 0.
        new MetadataUpdater(player).C(1);
        assertEquals(0L, session.g.b.getLong(MediaMetadata.METADATA_KEY_DURATION));
    }

    @Test
    public void pipPollRepostsUntilModeEndsThenStopsSession() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        MediaSession session = new MediaSession(activity, "pip");
        session.setActive(true);
        PipController controller = new PipController(activity);
        Handler handler = controller.handler = new Handler(Looper.getMainLooper());
        DispatchTask poll = controller.runnable = new DispatchTask(controller, 0, new PipSession(session));
        // While the activity is in picture-in-picture, the poll reposts itself on the handler.
        poll.run();
        assertTrue(handler.hasCallbacks(poll));
        // The shadow's mode flag is set by reflection to simulate leaving picture-in-picture.
        ReflectionHelpers.setField(shadowOf(activity), "isInPictureInPictureMode", false);
        // After 100 ms the poll has run again: it deactivated the session, stopped reposting, and
        // cleared the controller's handler and runnable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(session.isActive());
        assertFalse(handler.hasCallbacks(poll));
        assertNull(controller.handler);
        assertNull(controller.runnable);
    }
}
