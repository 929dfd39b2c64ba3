/*
 * Robolectric tests of the flutter_hot_update method channel as Dart sees it. Each test starts a
 * local HttpServer that serves packed patches, builds MainActivity, and calls methods through its
 * engine's binary messenger. /signed/<id> is packed with Patches.DEV_KEY and /other/<id> with a
 * different key. /slow sends part of a large body and then blocks, and any other path gets 404.
 * The tests cover status on a fresh install, staging with progress events, confirming a restarted
 * patch, cancelling a download, and the error codes Dart receives.
 */
package app.hotupdate;

import io.flutter.plugin.common.EventSink;
import io.flutter.plugin.common.ResultReply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvemex.qsyfvjqa.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HotUpdateChannelTest {
    private HttpServer server;
    /**
     * Counted down once /slow has sent its first bytes, so the test knows the download is under
     * way.
     */
    private final CountDownLatch slowStarted = new CountDownLatch(1);
    /**
     * Keeps the /slow handler blocked until the test ends or 10 s pass.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private j2.l_2 dart;

    @Before
    public void start() throws Exception {
        Patches.newProcess();
        Patches.app();
        // Port 0 lets the system pick a free port, which url reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            try {
                // substring(8) strips "/signed/" and substring(7) strips "/other/", so /signed/p2
                // is packed as id p2.
                byte[] body = path.startsWith("/signed/") ? Patches.pack(path.substring(8), Patches.DEV_KEY)
                        : path.startsWith("/other/") ? Patches.pack(path.substring(7), "other") : null;
                if (path.equals("/slow")) {
                    // Declares 1 MiB but writes only 64 KiB, so the client keeps waiting for the
                    // rest until it cancels or the test releases the handler.
                    exchange.sendResponseHeaders(200, 1 << 20);
                    OutputStream out = exchange.getResponseBody();
                    out.write(new byte[64 * 1024]);
                    out.flush();
                    slowStarted.countDown();
                    release.await(10, TimeUnit.SECONDS);
                } else if (body == null) {
                    // Length -1 sends the headers with no body.
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                }
            } catch (Exception e) {
                // the client went away
            }
            // Closing in every branch ends the exchange, even after a failed write.
            exchange.close();
        });
        server.start();
        dart = Robolectric.buildActivity(MainActivity.class).setup().get().engine.dartExecutor.binaryMessenger;
    }

    @After
    public void stop() {
        // Unblocks a /slow handler that is still waiting; without this, server.stop would have to
        // wait out the 10 s await.
        release.countDown();
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private ResultReply call(String method, Object arguments) throws Exception {
        // invokeMethod returns at once, and the reply is filled in later through the main looper.
        ResultReply reply = dart.invokeMethod("flutter_hot_update", method, arguments);
        return await(reply);
    }

    static ResultReply await(ResultReply reply) throws Exception {
        // Idles the main looper and sleeps 5 ms per round, for up to 2000 rounds or about 10 s, so
        // replies posted from background work get delivered.
        for (int i = 0; i < 2000 && !reply.replied; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // One last idle flushes events queued just before the reply.
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    private static Map<String, Object> stage(String id, String url) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("patchId", id);
        arguments.put("packageUrl", url);
        return arguments;
    }

    @Test
    public void statusOfAFreshInstall() throws Exception {
        Map status = (Map) call("status", null).result;
        assertEquals(null, status.get("runningPatchId"));
        assertEquals(null, status.get("pendingPatchId"));
        assertEquals("build_7", status.get("baseBuild"));
        assertEquals("arm64-v8a", status.get("abi"));
        assertEquals(true, status.get("releaseMode"));
        // A fresh install with no patch counts as confirmed.
        assertEquals(true, status.get("startupConfirmed"));
    }

    @Test
    public void stageReportsProgressAndCommitsThePatch() throws Exception {
        // Subscribes before staging, so every progress event is recorded.
        EventSink events = dart.listen("flutter_hot_update/events", null);
        Map reply = (Map) call("stage", stage("p2", url("/signed/p2"))).result;
        assertEquals("ready", reply.get("phase"));
        assertEquals("p2", reply.get("patchId"));
        assertEquals("downloading", ((Map) events.events.get(0)).get("phase"));
        // The event just before ready is verifying, and by then the whole body has been received.
        Map verifying = (Map) events.events.get(events.events.size() - 2);
        assertEquals("verifying", verifying.get("phase"));
        assertEquals(verifying.get("received"), verifying.get("total"));
        assertEquals("ready", ((Map) events.events.get(events.events.size() - 1)).get("phase"));
        assertTrue(new File(Patches.root(), "p2/libapp.so").exists());
        // The staged patch is only pending, not running, until a restart.
        assertEquals("p2", ((Map) call("status", null).result).get("pendingPatchId"));
    }

    @Test
    public void confirmMarksTheRunningPatchHealthy() throws Exception {
        // Stores p2 and records it as pending for build_7, then simulates a new process so the
        // next MainActivity starts on p2.
        Patches.store("p2");
        Patches.writeState(new org.json.JSONObject().put("baseBuild", "build_7").put("pending", "p2"));
        Patches.restartProcess();
        dart = Robolectric.buildActivity(MainActivity.class).setup().get().engine.dartExecutor.binaryMessenger;
        // Confirm must name the patch that is actually running; naming p9 gives identity_mismatch.
        assertEquals("identity_mismatch", call("confirm", Map.of("compiledPatchId", "p9", "resourcePatchId", "p9")).errorCode);
        Map status = (Map) call("confirm", Map.of("compiledPatchId", "p2", "resourcePatchId", "p2")).result;
        assertEquals(true, status.get("startupConfirmed"));
        // Staging the patch that is already running answers with phase current.
        assertEquals("current", ((Map) call("stage", stage("p2", url("/signed/p2"))).result).get("phase"));
    }

    @Test
    public void cancelStopsARunningDownload() throws Exception {
        // Not awaited: this stage stays blocked on /slow while the other calls run.
        ResultReply first = dart.invokeMethod("flutter_hot_update", "stage", stage("p3", url("/slow")));
        assertTrue(slowStarted.await(10, TimeUnit.SECONDS));
        // Only one stage may run at a time; a second stage gets busy.
        assertEquals("busy", call("stage", stage("p4", url("/signed/p4"))).errorCode);
        assertTrue(call("cancel", null).replied);
        // The blocked stage then fails with cancelled.
        assertEquals("cancelled", await(first).errorCode);
        // Cancelling leaves no .staging directories behind in the patch root.
        File[] left = Patches.root().listFiles((dir, name) -> name.startsWith(".staging"));
        assertEquals(0, left.length);
    }

    @Test
    public void errorsReachDartWithTheirCodes() throws Exception {
        // An id containing .. is refused as invalid_request, as is a missing package URL.
        assertEquals("invalid_request", call("stage", stage("../p5", url("/signed/p5"))).errorCode);
        assertEquals("invalid_request", call("stage", stage("p5", null)).errorCode);
        // A package packed with another key fails the signature check.
        assertEquals("signature_invalid", call("stage", stage("p5", url("/other/p5"))).errorCode);
        ResultReply missing = call("stage", stage("p5", url("/missing")));
        assertEquals("http_error", missing.errorCode);
        // HTTP failures carry the status code in the message.
        assertEquals("HTTP 404", missing.errorMessage);
        // Unknown methods answer notImplemented.
        assertFalse(call("unknown", null).implemented);
        // None of the failed stages left a p5 directory behind.
        assertFalse(new File(Patches.root(), "p5").exists());
    }
}
