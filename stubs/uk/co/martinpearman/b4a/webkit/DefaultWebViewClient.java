// Stand-in for the WebViewExtras library's DefaultWebViewClient: a WebViewClient that asks the
// module about each link (<eventname>_overrideurl(url), true = the app handles it and the WebView
// does not load it) and about SSL errors (<eventname>_receivedsslerror(handler, error), which must
// call Proceed or Cancel on the handler; without such a sub the page is cancelled).
package uk.co.martinpearman.b4a.webkit;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class DefaultWebViewClient extends AbsObjectWrapper<WebViewClient> {

    public void Initialize(final BA ba, String eventName) {
        final String prefix = eventName.toLowerCase(BA.cul);
        setObject(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Object handled = ba.raiseEvent(DefaultWebViewClient.this, prefix + "_overrideurl",
                        request.getUrl().toString());
                return handled instanceof Boolean && (Boolean) handled;
            }

            @Override
            public void onReceivedSslError(WebView view, android.webkit.SslErrorHandler handler,
                    android.net.http.SslError error) {
                if (!ba.subExists(prefix + "_receivedsslerror")) {
                    handler.cancel();
                    return;
                }
                SslErrorHandler h = new SslErrorHandler();
                h.setObject(handler);
                uk.co.martinpearman.b4a.net.http.SslError e = new uk.co.martinpearman.b4a.net.http.SslError();
                e.setObject(error);
                ba.raiseEvent(DefaultWebViewClient.this, prefix + "_receivedsslerror", h, e);
            }
        });
    }
}
