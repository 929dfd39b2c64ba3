/*
 * Runs once at application start in the main process on Android 11 and later: it reads the bundled
 * hot_update_config.json, loads the saved patch state, picks which stored patch to run, and sets
 * up Flutter loading to use it. Shared values live in static fields of HotUpdateManager, and state
 * loading, patch choice and Flutter setup all run while holding HotUpdateManager.lock. The choice
 * runs in order: roll back an unconfirmed trial, promote a pending patch, then verify the pick
 * with one fallback. The chosen patch then feeds a PatchBundle, asset source, AppBundleLoader and
 * injector before the loader is started and completed.
 */
package com.galvemex.qsyfvjqa;

import app.hotupdate.HotUpdateManager;
import app.hotupdate.AppBundleLoader;
import hotupdate.AssetSourceFactory;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;
import android.util.AtomicFile;
import android.util.Log;

import io.flutter.NamedThreadFactory;
import io.flutter.embedding.engine.loader.FlutterLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

import patch.PatchBundle;

/**
 * Application class for hot update.
 */
public final class HotUpdateApplication extends Application {
    
    /**
     * Initialize hot update on Android 11+.
     */
    @Override
    public final void onCreate() {
        // The outer catch hands every throwable, checked or not, to rethrow, so a failed config
        // read or parse crashes startup rather than leaving hot update half set up.
        try {
            super.onCreate();

            // Devices below Android 11 and app processes whose name differs from the package name
            // skip all hot update work and keep only the base Application behaviour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Intrinsics.areEqual(Application.getProcessName(), getPackageName())) {
                // Initialization must run on the main thread and only once per process; either
                // violation throws IllegalStateException out of onCreate.
                if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    throw new IllegalStateException("Initialize on the main thread");
                }
                if (HotUpdateManager.initialized) {
                    throw new IllegalStateException("Hot update already initialized");
                }

                // Store application context.
                Context appCtx = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appCtx, "getApplicationContext(...)");
                HotUpdateManager.context = appCtx;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !Intrinsics.areEqual(Application.getProcessName(), appCtx.getPackageName())) {
                    throw new IllegalStateException("Only the main application process is supported");
                }

                // Load and parse bundled build configuration.
                InputStream configStream = appCtx.getAssets().open("hot_update_config.json");
                Intrinsics.checkNotNullExpressionValue(configStream, "open(...)");
                InputStreamReader configReader = new InputStreamReader(configStream, Charsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(configReader, 8192);

                try {
                    StringWriter stringWriter = new StringWriter();
                    char[] charBuffer = new char[8192];

                    int charRead;
                    // The whole file is decoded as UTF-8 and copied through an 8192-char buffer;
                    // read returns -1 at end of stream, which ends the loop.
                    for (charRead = bufferedReader.read(charBuffer); charRead >= 0; charRead = bufferedReader.read(charBuffer)) {
                        stringWriter.write(charBuffer, 0, charRead);
                    }

                    String jsonContent = stringWriter.toString();
                    Intrinsics.checkNotNullExpressionValue(jsonContent, "toString(...)");

                    bufferedReader.close();
                    // Malformed JSON makes the JSONObject constructor throw; that reaches the
                    // catch below, which closes the reader and rethrows.
                    HotUpdateManager.config = new JSONObject(jsonContent);

                    // Check schema version and base build.
                    JSONObject loadedConfig = HotUpdateManager.config;
                    // schemaVersion must be exactly 2: getInt throws if the key is missing or not
                    // numeric, and any other number, such as 3, fails the check.
                    if (loadedConfig.getInt("schemaVersion") != 2) {
                        throw new IllegalStateException("Check failed.");
                    } else {
                        loadedConfig = HotUpdateManager.config;
                        if (loadedConfig == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("config");
                            throw null;
                        } else {
                            String baseBuild = loadedConfig.getString("baseBuild");
                            Intrinsics.checkNotNullExpressionValue(baseBuild, "getString(...)");
                            // baseBuild must be 1 to 100 characters from letters, digits,
                            // underscore and hyphen: "release_42" passes, while "" or "1.0" fails.
                            Pattern baseBuildPattern = Pattern.compile("[A-Za-z0-9_-]{1,100}");
                            Intrinsics.checkNotNullExpressionValue(baseBuildPattern, "compile(...)");

                            if (!baseBuildPattern.matcher(baseBuild).matches()) {
                                throw new IllegalStateException("Check failed.");
                            } else {
                                // Detect release mode.
                                Context ctx = HotUpdateManager.context;
                                if (ctx == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                } else {
                                    // Release mode means ApplicationInfo.FLAG_DEBUGGABLE is
                                    // clear.
                                    boolean releaseMode = (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
                                    HotUpdateManager.releaseMode = releaseMode;

                                    synchronized (HotUpdateManager.lock) {
                                        // Load patch state from disk.
                                        JSONObject loadedState;
                                        try {
                                            File stateFile = new File(HotUpdateManager.getPatchRoot(), "state.json");
                                            byte[] stateBytes = (new AtomicFile(stateFile)).readFully();
                                            Intrinsics.checkNotNullExpressionValue(stateBytes, "readFully(...)");
                                            String jsonString = new String(stateBytes, Charsets.UTF_8);
                                            loadedState = new JSONObject(jsonString);
                                        } catch (Exception exception) {
                                            // A missing, unreadable or malformed state.json leaves
                                            // an empty state instead of failing startup.
                                            loadedState = new JSONObject();
                                        }

                                        HotUpdateManager.state = loadedState;

                                        // Reset patch state if base build changed.
                                        String storedBuild = loadedState.optString("baseBuild");
                                        JSONObject localConfig = HotUpdateManager.config;
                                        if (localConfig == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("config");
                                            throw null;
                                        }

                                        // optString gives "" for a missing key, so an empty state
                                        // never matches the configured baseBuild. Example: stored
                                        // "b6", config "b7" replaces the state with only
                                        // {"baseBuild":"b7"}, dropping active, previous, pending,
                                        // failed and trial, and saves it at once.
                                        if (!Intrinsics.areEqual(storedBuild, localConfig.getString("baseBuild"))) {
                                            JSONObject freshState = new JSONObject();
                                            JSONObject currentConfig = HotUpdateManager.config;
                                            if (currentConfig == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("config");
                                                throw null;
                                            }

                                            JSONObject stateWithBase = freshState.put("baseBuild", currentConfig.getString("baseBuild"));
                                            Intrinsics.checkNotNullExpressionValue(stateWithBase, "put(...)");
                                            HotUpdateManager.state = stateWithBase;
                                            HotUpdateManager.saveState();
                                        }

                                        // Mark initialized.
                                        HotUpdateManager.initialized = true;

                                        // Patches are only applied in non-debuggable builds.
                                        if (!HotUpdateManager.releaseMode) {
                                            // Debuggable builds stop here with initialized set, so
                                            // no patch is selected and neither the injector nor
                                            // the Flutter loader is replaced.
                                            return;
                                        }

                                        // Handle releases below Android 11.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                            JSONObject currentState = HotUpdateManager.state;
                                            if (currentState == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("state");
                                                throw null;
                                            }

                                            currentState.put("active", "").put("previous", "").put("pending", "").put("trial", false);
                                            HotUpdateManager.saveState();
                                            HotUpdateManager.pruneInactivePatches();
                                            return;
                                        }

                                        // Determine which patch should be active on Android 11+.
                                        Set<String> failedPatches = HotUpdateManager.getPatchIdSet("failed");
                                        JSONObject currentState = HotUpdateManager.state;
                                        if (currentState == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("state");
                                            throw null;
                                        }

                                        // Selection works on local copies: selectedPatch starts as
                                        // the active id, previousPatch as the previous id, and
                                        // failedPatches is the set returned for "failed"; all
                                        // three are written back together further down.
                                        String activePatch = currentState.optString("active");
                                        currentState = HotUpdateManager.state;
                                        if (currentState == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("state");
                                            throw null;
                                        }

                                        String previousPatch = currentState.optString("previous");
                                        currentState = HotUpdateManager.state;
                                        if (currentState == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("state");
                                            throw null;
                                        }

                                        String noPatch = "";
                                        String selectedPatch = activePatch;
                                        // A trial flag still set at startup makes the active patch
                                        // count as failed and hands over to the previous one,
                                        // recorded as startup_unconfirmed. Example: active "p2",
                                        // previous "p1", trial true gives failed plus "p2",
                                        // selected "p1", previous cleared.
                                        if (currentState.optBoolean("trial")) {
                                            Intrinsics.checkNotNull(activePatch);
                                            if (activePatch.length() > 0) {
                                                failedPatches.add(activePatch);
                                            }
                                            selectedPatch = previousPatch;
                                            String reason = "startup_unconfirmed";
                                            currentState = HotUpdateManager.state;
                                            if (currentState == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("state");
                                                throw null;
                                            }

                                            currentState.put("lastRollback", reason);
                                            // An empty previous id means running with no patch,
                                            // which the log names "APK".
                                            Log.i("HotUpdate", "ROLLBACK to " + ((previousPatch.length() == 0) ? "APK" : selectedPatch));
                                            previousPatch = noPatch;
                                        }

                                        currentState = HotUpdateManager.state;
                                        if (currentState == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("state");
                                            throw null;
                                        }

                                        String pendingPatch = currentState.optString("pending");
                                        Intrinsics.checkNotNull(pendingPatch);
                                        // A pending id not in the failed set replaces the
                                        // selection, and the old selection becomes previous so it
                                        // stays as a fallback. Example: active "p1", no trial,
                                        // pending "p3" gives selected "p3", previous "p1". A
                                        // pending id already in failed is ignored.
                                        if (pendingPatch.length() > 0 && !failedPatches.contains(pendingPatch)) {
                                            previousPatch = selectedPatch;
                                            selectedPatch = pendingPatch;
                                        }

                                        Intrinsics.checkNotNull(selectedPatch);
                                        if (selectedPatch.length() > 0) {
                                            // verifyStoredPatch rejects by throwing; any exception
                                            // marks the selection failed and falls back once to
                                            // previousPatch, which must itself verify or no patch
                                            // runs. Example: "p3" fails and "p1" verifies, so "p1"
                                            // runs; if "p1" also fails, selection becomes "" and
                                            // "p1" is not added to failed.
                                            try {
                                                HotUpdateManager.verifyStoredPatch(selectedPatch);
                                            } catch (Exception verificationError) {
                                                failedPatches.add(selectedPatch);
                                                selectedPatch = previousPatch;
                                                Intrinsics.checkNotNull(previousPatch);
                                                if (previousPatch.length() > 0 && !failedPatches.contains(previousPatch)) {
                                                    try {
                                                        HotUpdateManager.verifyStoredPatch(previousPatch);
                                                        previousPatch = noPatch;
                                                    } catch (Exception fallbackError) {
                                                        selectedPatch = noPatch;
                                                    }
                                                } else {
                                                    selectedPatch = noPatch;
                                                }
                                                // After any verification failure previous is
                                                // cleared, so the fallback keeps no further fallback
                                                // of its own.
                                                previousPatch = noPatch;
                                                currentState = HotUpdateManager.state;
                                                if (currentState == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("state");
                                                    throw null;
                                                }
                                                currentState.put("lastRollback", "verification_failed");
                                            }
                                        }

                                        // Records the patch this process actually runs, "" for
                                        // none.
                                        HotUpdateManager.loadedPatchId = selectedPatch;
                                        currentState = HotUpdateManager.state;
                                        if (currentState == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("state");
                                            throw null;
                                        } else {
                                            // pending is always cleared here, so a pending patch
                                            // gets one promotion attempt per startup: it either
                                            // runs, is marked failed, or was already failed and is
                                            // dropped.
                                            JSONObject updatedState = currentState.put("active", selectedPatch)
                                                .put("previous", previousPatch)
                                                .put("pending", "");
                                            List<String> failedList = CollectionsKt.toList(failedPatches);
                                            // trial is true only for a non-empty selection missing
                                            // from the "healthy" set, so such a patch runs on
                                            // trial and is rolled back by the trial branch above
                                            // if the flag is still set at the next startup.
                                            updatedState.put("failed", new JSONArray(failedList))
                                                .put("trial", (selectedPatch.length() > 0 && !HotUpdateManager.getPatchIdSet("healthy").contains(selectedPatch)));

                                            // Save final state and prune stale patches.
                                            HotUpdateManager.saveState();
                                            HotUpdateManager.pruneInactivePatches();

                                            currentState = HotUpdateManager.state;
                                            if (currentState == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("state");
                                                throw null;
                                            } else {
                                                if (currentState.optBoolean("trial")) {
                                                    Log.i("HotUpdate", "TRIAL " + selectedPatch);
                                                }

                                                // Initialize Flutter asset loading.
                                                ExecutorService executor = Executors.newCachedThreadPool();
                                                PatchBundle patchBundle = null;
                                                // With a patch selected, a PatchBundle is built from
                                                // <patch root>/<id>/package.zip and the asset path
                                                // "hot_update/<id>/flutter_assets", e.g. id "p3"
                                                // gives ".../p3/package.zip"; without one,
                                                // patchBundle stays null and AssetSourceFactory gets
                                                // a null AssetManager.
                                                if (selectedPatch.length() != 0) {
                                                    ctx = HotUpdateManager.context;
                                                    if (ctx == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                                        throw null;
                                                    }

                                                    File patchPackage = new File(HotUpdateManager.getPatchRoot(), selectedPatch + "/package.zip");
                                                    patchBundle = new PatchBundle(ctx, "hot_update/" + selectedPatch + "/flutter_assets", patchPackage);
                                                }

                                                AssetManager assets;
                                                if (patchBundle != null) {
                                                    // The bundle's _resources field is cast to Resources
                                                    // to reach its assets.
                                                    assets = ((Resources) patchBundle._resources).getAssets();
                                                    Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
                                                } else {
                                                    assets = null;
                                                }

                                                // The factory supplies the FlutterJNI passed to
                                                // AppBundleLoader with the executor and the bundle,
                                                // which is null when no patch runs.
                                                AssetSourceFactory assetSourceFactory = new AssetSourceFactory(assets);
                                                FlutterLoader bundleLoader = new AppBundleLoader(
                                                    executor,
                                                    patchBundle,
                                                    assetSourceFactory.provideFlutterJNI()
                                                );

                                                if (executor == null) {
                                                    NamedThreadFactory threadFactory = new NamedThreadFactory();
                                                    threadFactory.threadCount = 0;
                                                    executor = Executors.newCachedThreadPool(threadFactory);
                                                }

                                                // The injector's fields b, c and d receive the
                                                // loader, asset source factory and executor; storing
                                                // it into j2.m_2.e is refused with an exception once
                                                // j2.m_2.r is set, so this must run before that flag
                                                // is set.
                                                j2.m_2 injector = new j2.m_2(10, false);
                                                injector.b = bundleLoader;
                                                injector.c = assetSourceFactory;
                                                injector.d = executor;
                                                if (j2.m_2.r) {
                                                    throw new IllegalStateException("Cannot change the FlutterInjector instance once it's been read. If you're trying to dependency inject, be sure to do so at the beginning of the program");
                                                }
                                                j2.m_2.e = injector;

                                                ctx = HotUpdateManager.context;
                                                if (ctx == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                    throw null;
                                                }
                                                // FlutterLoader requires startInitialization before
                                                // ensureInitializationComplete; both get the stored
                                                // application context.
                                                bundleLoader.startInitialization(ctx);

                                                ctx = HotUpdateManager.context;
                                                if (ctx == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                    throw null;
                                                }

                                                String[] aotArgs = null;
                                                // With a patch, the engine gets
                                                // "--aot-shared-library-name=" plus the absolute
                                                // path of <patch root>/<id>/libapp.so, e.g.
                                                // ".../p3/libapp.so"; with none, the args stay null.
                                                if (selectedPatch.length() != 0) {
                                                    File libapp = new File(HotUpdateManager.getPatchRoot(), selectedPatch + "/libapp.so");
                                                    aotArgs = new String[]{"--aot-shared-library-name=" + libapp.getAbsolutePath()};
                                                }
                                                bundleLoader.ensureInitializationComplete(ctx, aotArgs);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any throwable from the block is rethrown after closeFinally receives the reader and
                    // that throwable. On the success path the reader was already closed before
                    // parsing.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader, e);
                    }
                }
            }
        } catch (Throwable state) {
            throw rethrow(state);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
