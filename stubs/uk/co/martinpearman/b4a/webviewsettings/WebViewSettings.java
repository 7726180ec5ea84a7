// Stand-in for the WebViewSettings library: static setters of a WebView's WebSettings.
package uk.co.martinpearman.b4a.webviewsettings;

import android.webkit.WebView;

public class WebViewSettings {

    /** Whether the zoom buttons are shown while zooming. */
    public static void setDisplayZoomControls(WebView webView, boolean display) {
        webView.getSettings().setDisplayZoomControls(display);
    }

    /** Whether pages may load files of the device (file:// URLs). */
    public static void setAllowFileAccess(WebView webView, boolean allow) {
        webView.getSettings().setAllowFileAccess(allow);
    }
}
