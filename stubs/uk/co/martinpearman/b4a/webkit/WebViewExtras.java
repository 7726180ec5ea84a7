// Stand-in for the WebViewExtras library's WebViewExtras: more settings of a WebView than the
// WebView wrapper offers.
package uk.co.martinpearman.b4a.webkit;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.AbsObjectWrapper;

public class WebViewExtras extends AbsObjectWrapper<WebView> {

    public void Initialize(WebView webView) {
        setObject(webView);
    }

    public void SetWebViewClient(WebViewClient client) {
        getObject().setWebViewClient(client);
    }

    /** The page's zoom in percent (100 = not scaled). */
    public void SetInitialScale(int percent) {
        getObject().setInitialScale(percent);
    }
}
