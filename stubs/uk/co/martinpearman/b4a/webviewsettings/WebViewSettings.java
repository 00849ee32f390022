// Stand-in for the B4A WebViewSettings library (uk.co.martinpearman.b4a.webviewsettings): own code written from its callers.
package uk.co.martinpearman.b4a.webviewsettings;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewSettings {
    public void setAllowFileAccess(WebView wv, boolean b) { wv.getSettings().setAllowFileAccess(b); }
    public void setDisplayZoomControls(WebView wv, boolean b) { wv.getSettings().setDisplayZoomControls(b); }
    public void setSupportZoom(WebView wv, boolean b) { wv.getSettings().setSupportZoom(b); }

    /**
     * "FAR", "MEDIUM" or "CLOSE". Android's zoom-density setting is gone from the API this builds
     * against (35); "FAR" (zoomed out) is mapped to fitting the page to the view's width, the others
     * to the page's own width.
     */
    public void setDefaultZoom(WebView wv, String zoom) {
        WebSettings s = wv.getSettings();
        boolean far = "FAR".equalsIgnoreCase(zoom);
        s.setLoadWithOverviewMode(far);
        s.setUseWideViewPort(far);
    }
}
