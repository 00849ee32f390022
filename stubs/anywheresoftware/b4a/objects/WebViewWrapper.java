// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

/** A WebView with JavaScript on; its events are hooked where its layout binds it. */
public class WebViewWrapper extends ViewWrapper<WebView> {
    public void LoadHtml(String html) {
        getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    /** Zooms in or out one step; false when no further step is possible. */
    public boolean Zoom(boolean in) { return in ? getObject().zoomIn() : getObject().zoomOut(); }
    public void setZoomEnabled(boolean b) { getObject().getSettings().setBuiltInZoomControls(b); }
    @Override public void setColor(int color) { getObject().setBackgroundColor(color); }
}
