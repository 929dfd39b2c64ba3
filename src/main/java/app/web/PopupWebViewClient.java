/*
 * Routes a popup's navigations back to the view that opened it. Each URL is first offered to the
 * chrome client's webViewClient, passed the opener view. When that client declines, the opener
 * loads the URL.
 */
package app.web;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PopupWebViewClient extends WebViewClient {
   public final PopupChromeClient chromeClient;
   // The view that opened the popup; navigations are loaded there.
   public final WebView webView;

   public PopupWebViewClient(PopupChromeClient chromeClient, WebView webView) {
      this.chromeClient = chromeClient;
      this.webView = webView;
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      if (!this.chromeClient.webViewClient.shouldOverrideUrlLoading(this.webView, request)) {
         this.webView.loadUrl(request.getUrl().toString());
      }

      // Returning true in both overloads keeps the popup itself from loading the URL; it is loaded
      // by the opener or by nobody.
      return true;
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      if (!this.chromeClient.webViewClient.shouldOverrideUrlLoading(this.webView, url)) {
         this.webView.loadUrl(url);
      }

      return true;
   }
}
