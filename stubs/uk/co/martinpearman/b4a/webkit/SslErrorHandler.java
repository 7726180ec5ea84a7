// Stand-in for the WebViewExtras library's SslErrorHandler: the answer to an SSL error of a page,
// go on loading it (Proceed) or not (Cancel).
package uk.co.martinpearman.b4a.webkit;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SslErrorHandler extends AbsObjectWrapper<android.webkit.SslErrorHandler> {

    public void Proceed() {
        getObject().proceed();
    }

    public void Cancel() {
        getObject().cancel();
    }
}
