// Stand-in for the B4A core runtime (anywheresoftware.b4a.keywords): own code written from its callers.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads a layout: the XML res/layout/&lt;name&gt;.xml (views tagged with their names), then the
 * layout's designer script LS_&lt;name&gt;.LS_general with the views by name.
 */
public class LayoutBuilder {
    private static double scaleRate = 0.3;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;
        public ViewWrapperAndAnchor(ViewWrapper<?> vw) { this.vw = vw; }
    }

    public static void setScaleRate(double rate) { scaleRate = rate; }

    /** Scales positions and sizes by 1 + rate * (screen / 320x480 dip - 1), x by width, y by height. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double sx = 1 + scaleRate * (dm.widthPixels / dm.density / 320.0 - 1);
        double sy = 1 + scaleRate * (dm.heightPixels / dm.density / 480.0 - 1);
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper<?> v = a.vw;
            int w = v.getObject().getLayoutParams() == null ? -1 : v.getObject().getLayoutParams().width;
            int h = v.getObject().getLayoutParams() == null ? -1 : v.getObject().getLayoutParams().height;
            v.setLeft((int) Math.round(v.getLeft() * sx));
            v.setTop((int) Math.round(v.getTop() * sy));
            if (w >= 0) v.setWidth((int) Math.round(w * sx));
            if (h >= 0) v.setHeight((int) Math.round(h * sy));
        }
    }

    /**
     * Inflates an Android XML layout resource found by the lower-cased name, where B4A reads the
     * designer's .bal file from the assets folder; a name with no such resource throws.
     */
    public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) {
        String lower = name.toLowerCase(BA.cul);
        android.content.Context ctx = ba.activity != null ? ba.activity : parent.getContext();
        int id = ctx.getResources().getIdentifier(lower, "layout", ctx.getPackageName());
        if (id == 0) throw new RuntimeException("Layout not found: " + name);
        int before = parent.getChildCount();
        LayoutInflater.from(ctx).inflate(id, parent, true);
        ArrayList<View> views = new ArrayList<>();
        for (int i = before; i < parent.getChildCount(); i++) collect(parent.getChildAt(i), views);
        Object module = ba.activity != null ? ba.activity : Common.currentActivity(ba);
        LinkedHashMap<String, ViewWrapperAndAnchor> anchors = new LinkedHashMap<>();
        ArrayList<Object[]> custom = new ArrayList<>();
        for (View v : views) {
            if (!(v.getTag() instanceof String) || ((String) v.getTag()).length() == 0) continue;
            String tag = ((String) v.getTag()).toLowerCase(BA.cul);
            ConcreteViewWrapper cw = new ConcreteViewWrapper();
            cw.setObject(v);
            anchors.put(tag, new ViewWrapperAndAnchor(cw));
            if (v instanceof WebView) hookWebView(ba, (WebView) v, tag);
            else ViewWrapper.hookClick(ba, v, tag);
            Field f = field(module, "_" + tag);
            if (f == null) continue;
            Class<?> t = f.getType();
            try {
                if (ObjectWrapper.class.isAssignableFrom(t)) {
                    @SuppressWarnings("unchecked") ObjectWrapper<Object> w = (ObjectWrapper<Object>) t.getDeclaredConstructor().newInstance();
                    w.setObject(v);
                    f.set(module, w);
                } else if (method(t, "_designercreateview") != null) {
                    Object cv = t.getDeclaredConstructor().newInstance();
                    f.set(module, cv);
                    custom.add(new Object[] {cv, v, tag});
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        runScript(ba, lower, parent, anchors, width, height);
        // Each custom view gets a new blank TextView as its label and an empty property map,
        // unlike B4A, which passes the label and custom properties set in the designer.
        for (Object[] c : custom) {
            Object cv = c[0];
            LabelWrapper lbl = new LabelWrapper();
            lbl.setObject(new TextView(ctx));
            anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
            props.Initialize();
            invoke(method(cv.getClass(), "_initialize"), cv, ba, module, c[2]);
            invoke(method(cv.getClass(), "_designercreateview"), cv, c[1], lbl, props);
        }
    }

    private static void collect(View v, ArrayList<View> out) {
        out.add(v);
        if (v instanceof ViewGroup && !(v instanceof WebView))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static Field field(Object module, String name) {
        if (module == null) return null;
        try { return module.getClass().getField(name); } catch (NoSuchFieldException e) { return null; }
    }

    private static Method method(Class<?> c, String name) {
        for (Method m : c.getMethods()) if (m.getName().equals(name)) return m;
        return null;
    }

    private static Object invoke(Method m, Object target, Object... args) {
        if (m == null) throw new RuntimeException("Custom view without the expected method.");
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs &lt;module package&gt;.designerscripts.LS_&lt;name&gt;.LS_general if there is one. */
    private static void runScript(BA ba, String lower, View root, Map<String, ViewWrapperAndAnchor> anchors, int width, int height) {
        String cn = ba.className == null ? "" : ba.className;
        String pkg = cn.lastIndexOf('.') > 0 ? cn.substring(0, cn.lastIndexOf('.')) : BA.packageName;
        Class<?> script;
        try { script = Class.forName(pkg + ".designerscripts.LS_" + lower); } catch (ClassNotFoundException e) { return; }
        Method m = method(script, "LS_general");
        if (m == null) return;
        float scale = root.getResources().getDisplayMetrics().density;
        // The script receives a new LayoutValues with no fields and an empty map, where B4A passes
        // the layout variant chosen for the device.
        invoke(m, null, ba, root, new LayoutValues(), new HashMap<>(), anchors, width, height, scale);
    }

    /**
     * JavaScript on; a WebViewClient raising name_overrideurl(url) (its result tells whether the
     * view skips the url) and name_pagefinished(url), where those subs exist.
     */
    public static void hookWebView(final BA ba, WebView wv, String eventName) {
        wv.getSettings().setJavaScriptEnabled(true);
        final String ev = eventName == null ? "" : eventName.toLowerCase(BA.cul);
        ViewWrapper.hookClick(ba, wv, ev);
        wv.setWebViewClient(new WebViewClient() {
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (ev.length() == 0 || !ba.subExists(ev + "_overrideurl")) return false;
                Object r = ba.raiseEvent(view, ev + "_overrideurl", url);
                return r instanceof Boolean && (Boolean) r;
            }
            @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
            @Override public void onPageFinished(WebView view, String url) {
                if (ev.length() > 0 && ba.subExists(ev + "_pagefinished")) ba.raiseEvent(view, ev + "_pagefinished", url);
            }
        });
    }
}
