// Stand-in for the B4A WebViewExtras library (uk.co.martinpearman.b4a.webviewextras): own code written from its callers.
package uk.co.martinpearman.b4a.webviewextras;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewExtras {
    /** Enables JavaScript and exposes to the page, as window[name], an object that raises subs on ba. */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void addJavascriptInterface(BA ba, WebView wv, String name) {
        wv.getSettings().setJavaScriptEnabled(true);
        wv.addJavascriptInterface(new JsInterface(ba), name);
    }

    public static class JsInterface {
        private final BA ba;
        JsInterface(BA ba) { this.ba = ba; }

        /** Raises the sub (by name, any case); on the main thread when callUIThread, else on this thread. */
        @JavascriptInterface
        public void CallSub(String sub, boolean callUIThread) {
            final String s = sub.toLowerCase(BA.cul);
            if (callUIThread) BA.handler.post(() -> ba.raiseEvent(this, s));
            else ba.raiseEvent(this, s);
        }
    }
}
