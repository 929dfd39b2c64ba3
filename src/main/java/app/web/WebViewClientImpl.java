/*
 * A WebViewClient whose two shouldOverrideUrlLoading overloads, the request one and the string
 * one, both answer from one settable flag.
 */
package app.web;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The client that kind 0 of WebViewApiHandler registers; it answers navigations with its flag. */
public final class WebViewClientImpl extends WebViewClient {

    public static int initMarker;

    public final ClientFlutterApi flutterApi;
    public Boolean returnValueForShouldOverrideUrlLoading;

    public WebViewClientImpl(ClientFlutterApi flutterApi) {
        this.flutterApi = flutterApi;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Null counts as false, so navigations go ahead in the WebView until the flag is set to
        // TRUE.
        return Boolean.TRUE.equals(returnValueForShouldOverrideUrlLoading);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return Boolean.TRUE.equals(returnValueForShouldOverrideUrlLoading);
    }
}
