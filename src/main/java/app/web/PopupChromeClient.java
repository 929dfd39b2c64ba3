/*
 * Answers a page's request to open a new window by creating a popup WebView whose navigations are
 * sent back to the opener. When webViewClient is unset, it refuses the window.
 */
package app.web;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PopupChromeClient extends WebChromeClient {
	public WebViewClient webViewClient;

	@Override
	public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
		if (webViewClient == null) return false;
		WebView popup = new WebView(view.getContext());
		popup.setWebViewClient(new PopupWebViewClient(this, view));
		((WebView.WebViewTransport) resultMsg.obj).setWebView(popup);
		resultMsg.sendToTarget();
		return true;
	}
}
