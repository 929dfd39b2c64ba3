/*
 * Checks the channels MainActivity's engine registers and what they answer. The hot update and
 * dynamic app icon plugins are attached only while the activity lives and are skipped when
 * AppFlags.skipPluginRegistration is set, while the build info channel is registered either way.
 * Calls go through the messenger's invokeMethod, whose reply records whether it replied, its
 * result, its error code and whether the method is implemented. Icon tests read the enabled state
 * of two launcher aliases from the package manager.
 */
package app.hotupdate;

import io.flutter.plugin.common.ResultReply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.galvemex.qsyfvjqa.AppFlags;
import com.galvemex.qsyfvjqa.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import j2.l_2;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityEngineTest {
    /**
     * Full class names of the two activity aliases whose enabled states the icon plugin switches
     * between.
     */
    private static final String DEFAULT = "com.galvemex.qsyfvjqa.DefaultIcon";
    private static final String ALTERNATE = "com.galvemex.qsyfvjqa.AlternateIcon";

    @Before
    public void freshInstall() {
        Patches.newProcess();
        Patches.app();
    }

    /**
     * Returns one of PackageManager's COMPONENT_ENABLED_STATE values for the alias; DEFAULT means
     * the manifest setting was never overridden.
     */
    private static int state(String alias) {
        return Patches.app().getPackageManager().getComponentEnabledSetting(new ComponentName(Patches.app(), alias));
    }

    @Test
    public void pluginsAreRegisteredUnlessSkipped() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        l_2 dart = controller.get().engine.dartExecutor.binaryMessenger;
        assertTrue(dart.handlers.containsKey("flutter_hot_update/events"));
        assertTrue(dart.handlers.containsKey("dynamic_app_icon"));
        // Unlike the icon calls, status is checked only after HotUpdateChannelTest.await, so its
        // reply may come later than invokeMethod returns.
        assertTrue(HotUpdateChannelTest.await(dart.invokeMethod("flutter_hot_update", "status", null)).replied);
        FlutterHotUpdatePlugin plugin = (FlutterHotUpdatePlugin) controller.get().engine.plugins.get(0);
        // Destroying the activity must remove both hot update handlers and clear the plugin's
        // activity reference, so the engine keeps no destroyed activity.
        controller.pause().stop().destroy();
        assertFalse(dart.handlers.containsKey("flutter_hot_update"));
        assertFalse(dart.handlers.containsKey("flutter_hot_update/events"));
        assertNull(plugin.activity);
        // The flag is set before a new activity is built; with it set no hot update handler
        // appears, yet the build info channel is still answered.
        AppFlags.skipPluginRegistration = true;
        dart = Robolectric.buildActivity(MainActivity.class).setup().get().engine.dartExecutor.binaryMessenger;
        assertFalse(dart.handlers.containsKey("flutter_hot_update"));
        assertTrue(dart.handlers.containsKey("ai_engine/installed_build_info"));
    }

    @Test
    public void installedBuildInfoAnswersTheManifestVersion() {
        l_2 dart = Robolectric.buildActivity(MainActivity.class).setup().get().engine.dartExecutor.binaryMessenger;
        Map info = (Map) dart.invokeMethod("ai_engine/installed_build_info", "get", null).result;
        assertEquals("1.0.7", info.get("versionName"));
        // versionCode arrives as a Long, so the expected value is 7L; an int 7 would not be equal.
        assertEquals(7L, info.get("versionCode"));
    }

    @Test
    public void iconChangesWhenTheActivityStops() {
        List<String> aliases = Arrays.asList(DEFAULT, ALTERNATE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        l_2 dart = controller.get().engine.dartExecutor.binaryMessenger;
        // initialize takes the full list of aliases the plugin may switch between; changeIcon
        // takes a one-element list naming the target.
        assertTrue(dart.invokeMethod("dynamic_app_icon", "initialize", aliases).replied);
        dart.invokeMethod("dynamic_app_icon", "changeIcon", Collections.singletonList(ALTERNATE));
        // The switch is checked only after pause and stop: then the alternate alias is enabled and
        // the default one disabled.
        controller.pause().stop();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(ALTERNATE));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(DEFAULT));
        // A fresh activity answers an unknown icon method as not implemented rather than with an
        // error.
        assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().engine.dartExecutor.binaryMessenger
                .invokeMethod("dynamic_app_icon", "other", null).implemented);
    }

    @Test
    public void changeIconBeforeInitializeChangesNothing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ResultReply reply = controller.get().engine.dartExecutor.binaryMessenger.invokeMethod("dynamic_app_icon", "changeIcon", Collections.singletonList(ALTERNATE));
        assertTrue(reply.replied && reply.errorCode == null);
        controller.pause().stop();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state(ALTERNATE));
        assertNull(reply.result);
    }
}
