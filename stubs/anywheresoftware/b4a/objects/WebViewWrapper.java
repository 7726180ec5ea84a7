// Stand-in for B4A's WebViewWrapper: a WebView that shows pages in itself (its own
// WebViewClient). LoadHtml takes the page's text with file:/// as base, so relative links such as
// "android_asset/stylesheet.css" reach the app's assets and absolute paths its files.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected WebView createView(Context context) {
        WebView wv = new WebView(context);
        wv.setWebViewClient(new WebViewClient());
        return wv;
    }

    public void LoadHtml(String html) {
        getObject().loadDataWithBaseURL("file:///", html, "text/html", "UTF-8", null);
    }

    public void LoadUrl(String url) {
        getObject().loadUrl(url);
    }

    public void Reload() {
        getObject().reload();
    }
}
