package app.loader;

import static org.junit.Assert.*;

import A2.*;
import android.app.Application;
import android.content.*;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import com.bumptech.glide.load.data.k;
import java.io.*;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import u2.h_2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoaderJobsTest {
    static class F extends UriLoaderFactory {
        String action;
        int changes;
        F(Context c, Class s) { super(c, s); }
        F(app.ui.A_2 d) { super(d); }
        public IntentFilter createIntentFilter() { return action == null ? new IntentFilter() : new IntentFilter(action); }
        public int getMode() { return 0; }
        public void onChanged() { changes++; }
    }

    final Application app = RuntimeEnvironment.getApplication();
    final h_2 none = new h_2();

    @Test
    public void httpLoaderSharesModelsAndGivesTimeout() {
        j2.l_2 cache = new j2.l_2();
        cache.b = new t_2(9);
        w_2 l = new HttpStreamLoader(cache);
        m_2 url = new m_2("http://h/1");
        assertEquals(2500, ((k) l.a(url, 1, 1, none).fetcher).timeout);
        v_2 same = l.a(new m_2("http://h/1"), 1, 1, new h_2().d(HttpStreamLoader.TIMEOUT_OPTION, 9));
        assertSame(url, same.key);
        assertEquals(9, ((k) same.fetcher).timeout);
    }

    @Test
    public void uriLoaderKeysByUriFromApi29() {
        w_2 file = new HttpStreamLoader(null), uris = new HttpStreamLoader(null);
        C_2 multi = new C_2();
        multi.append(File.class, InputStream.class, m -> file);
        multi.append(Uri.class, InputStream.class, m -> uris);
        UriModelLoader l = (UriModelLoader) new F(app, InputStream.class).l(multi);
        assertSame(uris, l.uriLoader);
        Uri media = Uri.parse("content://media/external/images/1");
        assertTrue(l.b(media));
        assertFalse(l.b(Uri.parse("file:///a.jpg")));
        assertEquals(l.a(media, 1, 1, none).key, l.a(media, 2, 3, none).key);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        boolean q = l.b(media);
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
        f.register();
        app.sendBroadcast(new Intent("x"));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, f.changes);
        f.action = null;
        f.register();
        assertNull(f.first);
        F menus = new F(app, null);
        MenuItem item = (MenuItem) Proxy.newProxyInstance(app.getClassLoader(), new Class[] {A.a_2.class}, (x, m, a) -> 7);
        MenuItem w = menus.wrapMenuItem(item);
        assertSame(w, menus.wrapMenuItem(item));
        assertSame(w, menus.wrapMenuItem(w));
    }
}
