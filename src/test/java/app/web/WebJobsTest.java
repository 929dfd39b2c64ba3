package app.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Message;
import android.webkit.*;
import app.ui.DispatchRunnable;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebJobsTest {
    static Object send(WebViewApiHandler h, Object... message) {
        List<Object> replies = new ArrayList<>();
        h.handleMessage(new ArrayList<>(List.of(message)), replies::add);
        List<?> reply = (List<?>) replies.get(0);
        return reply.size() == 1 ? reply.get(0) : reply.get(1);
    }

    @Test
    public void apiHandler() {
        InstanceRegistry ids = new InstanceRegistry();
        util.ValuePair host = new util.ValuePair(ids, new ClientFlutterApi());
        WebViewApiHandler create = new WebViewApiHandler(host, 0), flag = new WebViewApiHandler(host, 1);
        assertNull(send(create, 1));
        assertNull(send(create, 2L));
        assertNull(send(flag, 1, true));
        assertNull(send(flag, 2L, false));
        assertTrue(((WebViewClient) ids.get(1L)).shouldOverrideUrlLoading(null, "a"));
        assertFalse(((WebViewClient) ids.get(2L)).shouldOverrideUrlLoading(null, "a"));
        assertEquals("NullPointerException", send(flag, 9, true));
        ids.add(3L, new WebViewClient());
        assertEquals("IllegalStateException", send(flag, 3, true));
    }

    @Test
    public void popup() {
        WebView opener = new WebView(RuntimeEnvironment.getApplication());
        PopupChromeClient chrome = new PopupChromeClient();
        WebView.WebViewTransport transport = opener.new WebViewTransport();
        assertFalse(chrome.onCreateWindow(opener, false, true, Message.obtain(null, 0, transport)));
        WebViewClientImpl client = new WebViewClientImpl(null);
        chrome.webViewClient = client;
        assertTrue(chrome.onCreateWindow(opener, false, true, Message.obtain(new android.os.Handler(), 0, transport)));
        WebViewClient popup = shadowOf(transport.getWebView()).getWebViewClient();
        client.returnValueForShouldOverrideUrlLoading = true;
        assertTrue(popup.shouldOverrideUrlLoading(null, "x"));
        assertNull(shadowOf(opener).getLastLoadedUrl());
        client.returnValueForShouldOverrideUrlLoading = false;
        assertTrue(popup.shouldOverrideUrlLoading(null, "y"));
        assertEquals("y", shadowOf(opener).getLastLoadedUrl());
    }

    @Test
    public void dialogs() {
        JsResult alert = new JsResult(r -> {}), yes = new JsResult(r -> {}), no = new JsResult(r -> {});
        new JsResultCallback(alert, 0).onResult(null);
        new JsResultCallback(yes, 1).onResult(true);
        new JsResultCallback(no, 1).onResult(false);
        assertTrue(alert.getResult() && yes.getResult() && shadowOf(no).wasCancelled());
    }

    @Test
    public void channelMessage() {
        j2.l_2 dart = new j2.l_2();
        InstanceRegistry ids = new InstanceRegistry();
        s4.x_2 channel = new s4.x_2(new s4.d_2(dart, ids));
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(channel, 15, "hi").run());
        ids.add(7L, channel);
        new DispatchRunnable(channel, 15, "hello").run();
        assertEquals(List.of(List.of(7L, "hello")),
                dart.messages("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannelFlutterApi.postMessage"));
    }
}
