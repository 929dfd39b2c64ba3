package app.web;

import static org.junit.Assert.*;

import android.media.*;
import java.util.*;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import session.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebRolesTest.Codec.class, application = android.app.Application.class)
public class WebRolesTest {
    static List<Object> calls = new ArrayList<>();

    @Implements(MediaCodec.class)
    public static class Codec extends ShadowMediaCodec {
        @Implementation
        protected void native_configure(String[] k, Object[] v, android.view.Surface s, MediaCrypto c,
                @ClassName("android.os.IHwBinder") Object b, int flags) { calls.add(flags); }

        @Implementation
        protected void native_release() { calls.add("released"); }
    }

    @Test
    public void multiRoleHandler() throws Exception {
        calls.clear();
        for (int code : new int[] {1, 7, 9}) new MultiRoleHandler(0).onResultCode(code, null);
        new MultiRoleHandler(24).onResultCode(1, null);
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("ProfileInstaller")) calls.add(log.type + log.msg);
        assertEquals(List.of("3RESULT_INSTALL_SUCCESS", "6RESULT_IO_EXCEPTION", "3"), calls);
        MultiRoleHandler h = new MultiRoleHandler(0);
        assertEquals("SHA-256", ((y2.DigestHolder) h.createDigest()).digest.getAlgorithm());
        assertNotSame(h.createDigest(), h.createDigest());
        assertTrue(new MultiRoleHandler(13).createDigest() instanceof w2.PoolEntry);
        z0.PortChannel rtp = (z0.PortChannel) h.createLinkedPair(0);
        assertEquals(0, rtp.getLocalPort() % 2);
        assertEquals(rtp.getLocalPort() + 1, ((z0.PortChannel) rtp.pairedChannel).getLocalPort());
        var bitmap = h.allocateBitmap(3, 2, android.graphics.Bitmap.Config.ARGB_8888);
        h.recycleBitmap(bitmap);
        assertTrue(bitmap.isRecycled());
        assertEquals("Not set", h.getSummaryText(new androidx.preference.ListPreference(RuntimeEnvironment.getApplication())));
        var list = new androidx.preference.ListPreference(RuntimeEnvironment.getApplication());
        list.entry = "Blue";
        assertEquals("Blue", h.getSummaryText(list));
        var edit = new androidx.preference.EditTextPreference(RuntimeEnvironment.getApplication());
        edit.text = "Ann";
        assertEquals("Ann", new MultiRoleHandler(19).getSummaryText(edit));

        calls.clear();
        h.startCodec(new B3.CodecSetup(new w0.CodecInfo("c", true), null, null, null, null));
        h.startCodec(new B3.CodecSetup(new w0.CodecInfo("c", false), null, null, null, null));
        assertThrows(ClassCastException.class, () -> h.startCodec(new B3.CodecSetup(new w0.CodecInfo("c", true), "", null, null, null)));
        assertEquals(List.of(8, 0, "released"), calls);
    }

    @Test
    public void taskDispatcherAndForwarder() throws Exception {
        calls.clear();
        PlayerHandle player = new PlayerHandle() {
            public void play() { calls.add("play"); }
            public void pause() { calls.add("pause"); }
        };
        new TaskDispatcher(28).accept(player);
        new TaskDispatcher(3).accept(player);
        ControllerCallback cb = new ControllerCallback() {
            public void acknowledge(int seq) { calls.add(seq); }
            public void sendCustomCommand(int seq, SessionEvent command) {}
        };
        new TaskDispatcher(22).dispatch(cb, 5);
        new TaskDispatcher(21).dispatch(cb, 6);
        assertEquals(List.of("play", "pause", 5), calls);
        Object r = new TaskDispatcher(25).resolve(new MediaSessionStub(new SessionHost()), new ControllerInfo(cb), 0);
        assertEquals(-6, ((SessionResult) ((Future<?>) r).get()).resultCode);

        v1.PlayerWrapper p = new v1.PlayerWrapper(null, 2, 500L);
        v1.MediaSessionStub stub = new v1.MediaSessionStub(p);
        new ResultForwarder(j3.FixedLists.of(null), false, 0).seekTo(stub, null, 0);
        assertEquals(List.of(2, 500L), List.of(p.getCurrentMediaItemIndex(), p.getCurrentPosition()));
        new ResultForwarder(new e0.MediaEntry(null), true, 1).seekTo(stub, null, 0);
        assertEquals(List.of(-1, -9223372036854775807L), List.of(p.getCurrentMediaItemIndex(), p.getCurrentPosition()));
    }
}
