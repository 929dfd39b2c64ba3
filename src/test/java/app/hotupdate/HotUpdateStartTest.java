/*
 * Checks what an application start does with a hot-update state file. It runs a pending patch,
 * rolls back an unconfirmed trial, falls back when a stored library no longer matches its package,
 * and discards state written for another base build. Each test writes patch directories and
 * state.json through Patches, then replays a process start with restartProcess. It then reads
 * HotUpdateManager.getStatus, the state file, the patch root on disk, or the bundle path and shell
 * arguments of a FlutterEngine built by MainActivity.
 */
package app.hotupdate;

import io.flutter.embedding.engine.FlutterEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvemex.qsyfvjqa.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HotUpdateStartTest {
    /**
     * Resets static state before each test so one test's loaded patch or flags do not carry into
     * the next. With lazy application loading on, app() makes the application exist before the
     * test body runs.
     */
    @Before
    public void freshInstall() {
        Patches.newProcess();
        Patches.app();
    }

    private static FlutterEngine engine() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().engine;
    }

    @Test
    public void pendingPatchRunsWithItsCodeAndAssets() throws Exception {
        FlutterEngine apk = engine();
        assertEquals("flutter_assets", apk.bundlePath);
        assertTrue(apk.shellArgs.isEmpty());
        // The first launch has already written a state file with baseBuild build_7, so every state
        // written below uses that value and is not replaced, unlike in the last test.
        assertEquals("build_7", Patches.readState().getString("baseBuild"));

        Patches.store("p1");
        // The state never names "stale", so the start removes its directory, as checked after the
        // restart.
        Patches.store("stale");
        Patches.writeState(new JSONObject().put("baseBuild", "build_7").put("pending", "p1"));
        Patches.restartProcess();
        Map status = HotUpdateManager.getStatus();
        assertEquals("p1", status.get("runningPatchId"));
        // The pending patch now runs but startupConfirmed is false, so this start still counts as
        // a trial.
        assertEquals(false, status.get("startupConfirmed"));
        assertFalse(new File(Patches.root(), "stale").exists());

        FlutterEngine patched = engine();
        assertEquals("hot_update/p1/flutter_assets", patched.bundlePath);
        File library = new File(Patches.root(), "p1/libapp.so");
        // Code and assets are switched separately: the first shell argument names the patch's
        // libapp.so by absolute path, while bundlePath points at the patch's own flutter_assets
        // prefix. The identity file that Patches.pack put under that prefix shows the asset
        // manager really reads from it.
        assertEquals("--aot-shared-library-name=" + library.getAbsolutePath(), patched.shellArgs.get(0));
        String identity = Patches.read(patched.assetManager.open(patched.bundlePath + "/.hot_update_identity.json"));
        assertEquals("p1", new JSONObject(identity).getString("patchId"));
    }

    @Test
    public void unconfirmedStartRollsBack() throws Exception {
        Patches.store("p1");
        Patches.store("p0");
        Patches.writeState(new JSONObject().put("baseBuild", "build_7").put("active", "p1").put("previous", "p0").put("trial", true));
        Patches.restartProcess();
        Map status = HotUpdateManager.getStatus();
        assertEquals("p0", status.get("runningPatchId"));
        assertEquals("startup_unconfirmed", status.get("lastRollback"));
        assertTrue(((java.util.List) status.get("failedPatchIds")).contains("p1"));
        assertFalse(new File(Patches.root(), "p1").exists());
    }

    @Test
    public void tamperedLibraryFallsBack() throws Exception {
        Patches.store("p1");
        // Overwriting libapp.so makes its bytes differ from the size and sha256 listed in the
        // signed manifest. Verification then fails, no patch runs and the engine uses the APK's
        // own flutter_assets.
        Files.write(new File(Patches.root(), "p1/libapp.so").toPath(), "tampered".getBytes());
        Patches.writeState(new JSONObject().put("baseBuild", "build_7").put("pending", "p1"));
        Patches.restartProcess();
        Map status = HotUpdateManager.getStatus();
        assertEquals(null, status.get("runningPatchId"));
        assertEquals("verification_failed", status.get("lastRollback"));
        assertTrue(((java.util.List) status.get("failedPatchIds")).contains("p1"));
        assertEquals("flutter_assets", engine().bundlePath);
    }

    @Test
    public void stateOfAnotherBaseBuildIsReplaced() throws Exception {
        Patches.store("p1");
        // The state names build_6 while the installed build is build_7, so the whole state is
        // replaced. Active becomes an empty string, failed is emptied, lastRollback is dropped and
        // the pending patch's directory is deleted instead of run.
        Patches.writeState(new JSONObject().put("baseBuild", "build_6").put("pending", "p1")
                .put("failed", new JSONArray().put("p9")).put("lastRollback", "startup_unconfirmed"));
        Patches.restartProcess();
        JSONObject state = Patches.readState();
        assertEquals("build_7", state.getString("baseBuild"));
        assertEquals("", state.getString("active"));
        assertEquals(0, state.getJSONArray("failed").length());
        assertFalse(state.has("lastRollback"));
        assertFalse(new File(Patches.root(), "p1").exists());
    }
}
