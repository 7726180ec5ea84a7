// Stand-in for the WebViewExtras library's SslError: an SSL error of a page (its most severe
// error, an android.net.http.SslError SSL_* code, and the page's URL).
package uk.co.martinpearman.b4a.net.http;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SslError extends AbsObjectWrapper<android.net.http.SslError> {

    public int GetPrimaryError() {
        return getObject().getPrimaryError();
    }

    public String GetUrl() {
        return getObject().getUrl();
    }
}
