// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

/** A WebView with JavaScript on; its events are hooked where its layout binds it. */
public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override protected WebView createView(Context context) { return new WebView(context); }

    @Override public void Initialize(BA ba, String eventName) {
        setObject(createView(context(ba)));
        anywheresoftware.b4a.keywords.LayoutBuilder.hookWebView(ba, getObject(), eventName);
    }

    public void LoadHtml(String html) {
        getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    /** Zooms in or out one step; false when no further step is possible. */
    public boolean Zoom(boolean in) { return in ? getObject().zoomIn() : getObject().zoomOut(); }
    public void setZoomEnabled(boolean b) { getObject().getSettings().setBuiltInZoomControls(b); }
    @Override public void setColor(int color) { getObject().setBackgroundColor(color); }
}
