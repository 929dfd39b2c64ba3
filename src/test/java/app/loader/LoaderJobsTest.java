/*
 * Exercises image loading pieces built on Glide's model loader types. One test covers
 * HttpStreamLoader's fetcher timeout and its reuse of an earlier GlideUrl. Another covers the
 * UriLoaderFactory and UriModelLoader pair, which takes the Uri loader from a
 * MultiModelLoaderFactory and decides by API level which URIs to handle. A third covers the
 * factory's receiver registration and menu item wrapping, through F, a minimal subclass that
 * supplies the intent filter and counts onChanged calls.
 */
package app.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.*;

import static org.junit.Assert.*;

import A2.*;
import android.app.Application;
import android.content.*;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import java.io.*;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoaderJobsTest {
    static class F extends UriLoaderFactory {
        String action;
        int changes;
        F(Context c, Class s) { super(c, s); }
        F(app.ui.A_2 d) { super(d); }
        /**
         * With no action the filter is empty, and an empty filter matches no broadcast that
         * carries an action.
         */
        public IntentFilter createIntentFilter() { return action == null ? new IntentFilter() : new IntentFilter(action); }
        public int getMode() { return 0; }
        public void onChanged() { changes++; }
    }

    final Application app = RuntimeEnvironment.getApplication();
    final Options none = new Options();

    @Test
    public void httpLoaderSharesModelsAndGivesTimeout() {
        j2.l_2 cache = new j2.l_2();
        cache.b = new t_2(9);
        ModelLoader l = new HttpStreamLoader(cache);
        GlideUrl url = new GlideUrl("http://h/1");
        // With no option the fetcher gets a 2500 timeout; TIMEOUT_OPTION overrides it for a single
        // load, as the 9 below shows.
        assertEquals(2500, ((HttpUrlFetcher) l.buildLoadData(url, 1, 1, none).fetcher).timeout);
        LoadData same = l.buildLoadData(new GlideUrl("http://h/1"), 1, 1, new Options().set(HttpStreamLoader.TIMEOUT_OPTION, 9));
        // assertSame shows that an equal URL is given back as the first GlideUrl instance, not
        // merely an equal key.
        assertSame(url, same.key);
        assertEquals(9, ((HttpUrlFetcher) same.fetcher).timeout);
    }

    @Test
    public void uriLoaderKeysByUriFromApi29() {
        ModelLoader file = new HttpStreamLoader(null), uris = new HttpStreamLoader(null);
        MultiModelLoaderFactory multi = new MultiModelLoaderFactory();
        multi.append(File.class, InputStream.class, m -> file);
        multi.append(Uri.class, InputStream.class, m -> uris);
        // build takes the Uri-to-InputStream loader from multi, not the File one registered beside
        // it.
        UriModelLoader l = (UriModelLoader) new F(app, InputStream.class).build(multi);
        assertSame(uris, l.uriLoader);
        Uri media = Uri.parse("content://media/external/images/1");
        assertTrue(l.handles(media));
        assertFalse(l.handles(Uri.parse("file:///a.jpg")));
        // The key depends only on the URI, so sizes 1x1 and 2x3 share it.
        assertEquals(l.buildLoadData(media, 1, 1, none).key, l.buildLoadData(media, 2, 3, none).key);
        // SDK_INT is restored to 35 before the assertion, so a failure here cannot leave later
        // tests on level 28; below 29 the media URI is not handled.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        boolean q = l.handles(media);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        assertFalse(q);
    }

    @Test
    public void registersOneReceiverAndWrapsItemsOnce() {
        app.ui.A_2 d = new app.ui.A_2();
        d.w = app;
        F f = new F(d);
        f.action = "x";
        f.register();
        // Registering twice with the same action still calls onChanged once per broadcast, so the
        // second register adds no second receiver.
        f.register();
        app.sendBroadcast(new Intent("x"));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, f.changes);
        f.action = null;
        f.register();
        assertNull(f.first);
        F menus = new F(app, null);
        // The proxy answers 7 to every call made on it.
        MenuItem item = (MenuItem) Proxy.newProxyInstance(app.getClassLoader(), new Class[] {A.a_2.class}, (x, m, a) -> 7);
        MenuItem w = menus.wrapMenuItem(item);
        // Wrapping the same item returns the cached wrapper, and wrapping a wrapper returns it
        // unchanged, so no item is wrapped twice.
        assertSame(w, menus.wrapMenuItem(item));
        assertSame(w, menus.wrapMenuItem(w));
    }
}
