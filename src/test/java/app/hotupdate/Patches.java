/*
 * Builds the on-disk fixtures the hot update tests use and replays process starts. pack assembles
 * a zip holding libapp.so, two asset files, a manifest listing each file's size and SHA-256, and
 * an RSA signature of that manifest; store writes such a package and its library into a patch
 * directory under root(). writeState and readState move state.json. newProcess and restartProcess
 * reset the statics a new process starts with, then rerun the Application's onCreate.
 */
package app.hotupdate;

import android.content.Context;
import android.util.Base64;

import app.icon.DynamicAppIconPlugin;

import com.galvemex.qsyfvjqa.AppFlags;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** Test data: signed patch packages as the patch server serves them, and a fresh process's statics. */
public final class Patches {
    /**
     * Written as keyId into every manifest; store also passes it as the key name, so stored
     * packages are signed with the key resource of the same name.
     */
    public static final String DEV_KEY = "dev-2026";

    /** Resets what a new process would have fresh and reports a 64-bit device ABI, as a 64-bit device does. */
    public static void newProcess() {
        // These statics live for the whole JVM, not one test, so without this reset one test's
        // values would carry into the next.
        HotUpdateManager.initialized = false;
        HotUpdateManager.loadedPatchId = "";
        HotUpdateManager.cancelRequested.set(false);
        j2.m_2.e = null;
        j2.m_2.r = false;
        AppFlags.skipPluginRegistration = false;
        DynamicAppIconPlugin.aliasNames = null;
        DynamicAppIconPlugin.iconChanged = false;
        ShadowBuild.setSupportedAbis(new String[] {"arm64-v8a"});
    }

    public static File root() {
        // Each patch id gets a subdirectory here, and state.json sits beside those subdirectories.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "flutter_hot_update_v1");
    }

    public static byte[] library(String id) {
        // The bytes include the id, so each patch's libapp.so and its listed hash differ from
        // every other patch's.
        return ("ELF libapp for " + id).getBytes(StandardCharsets.UTF_8);
    }

    /** A package.zip for patch id, signed with the named key of src/test/resources/keys. */
    public static byte[] pack(String id, String key) throws Exception {
        // Asset entries go under "assets/" plus this prefix, and the same prefix is written as
        // assetsPrefix. That is why the start test sees bundlePath hot_update/p1/flutter_assets.
        String prefix = "hot_update/" + id + "/flutter_assets";
        // LinkedHashMap keeps insertion order, so the zip entries come out in a fixed order with
        // manifest.json and manifest.sig last.
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("libapp.so", library(id));
        files.put("assets/" + prefix + "/AssetManifest.bin", new byte[] {1, 2, 3});
        files.put("assets/" + prefix + "/.hot_update_identity.json", ("{\"patchId\":\"" + id + "\"}").getBytes(StandardCharsets.UTF_8));
        JSONObject entries = new JSONObject();
        // Lists each zip path with its size and lowercase hex sha256; manifest.json and
        // manifest.sig are added afterwards, so they never list themselves.
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            entries.put(file.getKey(), new JSONObject().put("size", file.getValue().length).put("sha256", sha256(file.getValue())));
        }
        // The compatibility fields are copied from the app's own hot_update_config.json asset, so
        // a packed patch always names the installed build.
        JSONObject config = new JSONObject(read(RuntimeEnvironment.getApplication().getAssets().open("hot_update_config.json")));
        byte[] manifest = new JSONObject().put("schemaVersion", 2).put("id", id).put("keyId", DEV_KEY)
                .put("baseBuild", config.getString("baseBuild")).put("engineRevision", config.getString("engineRevision"))
                .put("frameworkRevision", config.getString("frameworkRevision")).put("abi", "arm64-v8a")
                .put("assetsPrefix", prefix).put("files", entries).toString().getBytes(StandardCharsets.UTF_8);
        // The signature covers exactly the manifest bytes stored in the zip; any later change to
        // those bytes would no longer match it.
        Signature signature = Signature.getInstance("SHA256withRSA");
        // The key resource holds base64 text of a PKCS#8 DER key. It is decoded with Android's
        // Base64 and then parsed as an RSA private key.
        byte[] der = Base64.decode(read(Patches.class.getResourceAsStream("/keys/" + key + ".pk8.b64")), Base64.DEFAULT);
        signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der)));
        signature.update(manifest);
        files.put("manifest.json", manifest);
        files.put("manifest.sig", signature.sign());
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                out.putNextEntry(new ZipEntry(file.getKey()));
                out.write(file.getValue());
                out.closeEntry();
            }
        }
        return zip.toByteArray();
    }

    /** Stores patch id as a finished stage would have: its directory under the patch root. */
    public static void store(String id) throws Exception {
        File dir = new File(root(), id);
        dir.mkdirs();
        // The library written beside the package equals the one inside it, so a stored patch
        // matches its manifest until a test overwrites libapp.so.
        Files.write(new File(dir, "package.zip").toPath(), pack(id, DEV_KEY));
        Files.write(new File(dir, "libapp.so").toPath(), library(id));
    }

    public static void writeState(JSONObject state) throws Exception {
        // mkdirs is needed because tests may write a state before any start has created the root.
        root().mkdirs();
        Files.write(new File(root(), "state.json").toPath(), state.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static JSONObject readState() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(new File(root(), "state.json").toPath()), StandardCharsets.UTF_8));
    }

    public static String read(InputStream in) throws Exception {
        // try-with-resources closes the stream passed in, so callers hand over a fresh stream and
        // must not reuse it.
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            // Each digest byte becomes two lowercase hex digits, giving 64 characters for SHA-256,
            // the form the manifest lists.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Runs the start of a next process: the Application's onCreate with fresh statics. */
    public static void restartProcess() {
        // Statics are reset first, so onCreate sees only what is on disk, as a new process would.
        newProcess();
        RuntimeEnvironment.getApplication().onCreate();
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
