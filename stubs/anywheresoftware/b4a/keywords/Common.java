// Stand-in for the B4A core runtime (anywheresoftware.b4a.keywords): own code written from its callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** The keywords B4A code calls without an object. */
public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    /**
     * Density starts at 1, so DipToCurrent returns the dip value unscaled until something assigns
     * this field; in B4A it holds the device's display scale, for example 2 on a 320 dpi screen.
     */
    public static float Density = 1f;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final App Application = new App();

    /** What a resumable sub that returns a value gives its caller to wait for ("complete"). */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> { }

    /** The Application keyword: this app's package data. */
    public static class App {
        private static PackageInfo info() {
            try {
                return BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0);
            } catch (Exception e) { throw new RuntimeException(e); }
        }
        @SuppressWarnings("deprecation")
        public static int getVersionCode() { return info().versionCode; }
        public static String getVersionName() { String n = info().versionName; return n == null ? "" : n; }
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
        BA.addWaiter(ba.processBA, event, rsub, sender);
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rsub, Object value) {
        BA.completeResumableSub(rsub, value);
    }

    /** The activity in front for this BA's module, or null. */
    public static Activity currentActivity(BA ba) {
        if (ba == null) return null;
        if (ba.activity != null) return ba.activity;
        BA a = ba.processBA.getActivityBA();
        return a == null ? null : a.activity;
    }

    @SuppressWarnings("rawtypes")
    public static void StartActivity(BA ba, Object o) {
        if (o instanceof ObjectWrapper) o = ((ObjectWrapper) o).getObject();
        Activity act = currentActivity(ba);
        Context from = act != null && !act.isFinishing() ? act : BA.applicationContext;
        Intent i;
        if (o instanceof Intent) i = (Intent) o;
        else if (o instanceof Class) i = new Intent(from, (Class) o);
        else {
            try { i = new Intent(from, Class.forName(BA.packageName + "." + String.valueOf(o).toLowerCase(BA.cul))); }
            catch (ClassNotFoundException e) { throw new RuntimeException(e); }
        }
        if (!(from instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(i);
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Shows an AlertDialog; its button raises msgbox_result(-1). Returns the dialog. */
    public static Object MsgboxAsync(CharSequence message, CharSequence title, final BA ba) {
        Activity act = currentActivity(ba);
        if (act == null) { BA.LogInfo("Msgbox without an activity: " + message); return null; }
        AlertDialog.Builder b = new AlertDialog.Builder(act).setMessage(message).setCancelable(true);
        if (title != null && title.length() > 0) b.setTitle(title);
        final AlertDialog[] d = new AlertDialog[1];
        b.setPositiveButton("OK", (dialog, which) -> ba.raiseEvent(d[0], "msgbox_result", which));
        d[0] = b.create();
        d[0].show();
        return d[0];
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static int DipToCurrent(int dip) { return Math.round(dip * Density); }

    public static int PerXToCurrent(float percent, BA ba) { return (int) (percent / 100.0 * size(ba, true)); }
    public static int PerYToCurrent(float percent, BA ba) { return (int) (percent / 100.0 * size(ba, false)); }

    private static int size(BA ba, boolean width) {
        View v = ba == null ? null : ba.vg;
        if (v == null && ba != null && ba.processBA.getActivityBA() != null) v = ba.processBA.getActivityBA().vg;
        int s = v == null ? 0 : ViewWrapper.size(v, width);
        if (s > 0) return s;
        android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    public static int Asc(char c) { return c; }
    public static char Chr(int code) { return (char) code; }
    public static boolean Not(boolean b) { return !b; }
    public static long Round(double d) { return Math.round(d); }

    public static boolean IsNumber(String s) {
        try { Double.parseDouble(s); return true; } catch (Exception e) { return false; }
    }

    public static void LogImpl(String id, String message, int color) { Log.i("B4A", message); }

    /** A Map of the given key, value, key, value... */
    public static anywheresoftware.b4a.objects.collections.Map createMap(Object[] keysAndValues) {
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
