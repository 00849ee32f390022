// Stand-in for the B4A core runtime (anywheresoftware.b4a): own code written from its callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * A module's runtime: events are raised by sub name; sub "x_y" is the static method "_x_y" of the
 * module class. An activity's BA hands its events to the process BA of the module.
 */
public class BA {
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static Application applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;

    public final Context context;
    public final Activity activity;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public BALayout vg;
    public final String className;
    /** Instance whose non-static subs are called (class modules); null for code, activity and service modules. */
    public Object target;
    private HashMap<String, Method> htSubs;
    private boolean paused;
    private final ArrayList<Object[]> queued = new ArrayList<>();
    private Exception lastException;

    /** Resumable subs parked by Common.WaitFor: {BA processBA, String event, ResumableSub, Object sender}. */
    private static final ArrayList<Object[]> waiters = new ArrayList<>();

    public static class SharedProcessBA {
        public enum ModuleType { ACTIVITY, SERVICE, RECEIVER }
        public WeakReference<BA> activityBA;
        public final ModuleType type;
        SharedProcessBA(ModuleType t) { type = t; }
    }

    public abstract static class ResumableSub {
        public int state;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public BA(Context ctx, BALayout vg, BA processBA, String notUsed, String className) {
        this(ctx, vg, processBA, ctx instanceof Activity ? SharedProcessBA.ModuleType.ACTIVITY : null, className);
    }

    public BA(Context ctx, BALayout vg, BA processBA, SharedProcessBA.ModuleType type, String className) {
        this.context = ctx;
        this.activity = ctx instanceof Activity ? (Activity) ctx : null;
        this.vg = vg;
        this.className = className;
        this.processBA = processBA == null ? this : processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA(type) : processBA.sharedProcessBA;
        Context app = ctx.getApplicationContext();
        if (app instanceof Application) applicationContext = (Application) app;
        packageName = ctx.getPackageName();
        if (handler.getLooper() != Looper.getMainLooper()) handler = new Handler(Looper.getMainLooper());
        anywheresoftware.b4a.keywords.Common.Density = ctx.getResources().getDisplayMetrics().density;
    }

    public void loadHtSubs(Class<?> c) {
        HashMap<String, Method> m = new HashMap<>();
        for (Method me : c.getDeclaredMethods()) {
            String n = me.getName();
            if (n.length() > 1 && n.charAt(0) == '_' && !m.containsKey(n.substring(1).toLowerCase(cul))) {
                me.setAccessible(true);
                m.put(n.substring(1).toLowerCase(cul), me);
            }
        }
        htSubs = m;
    }

    private HashMap<String, Method> subs() {
        if (htSubs == null) {
            try { loadHtSubs(Class.forName(className)); } catch (ClassNotFoundException e) { htSubs = new HashMap<>(); }
        }
        return htSubs;
    }

    public boolean subExists(String sub) {
        if (processBA != this) return processBA.subExists(sub);
        return sub != null && subs().containsKey(sub.toLowerCase(cul));
    }

    /**
     * Always false in this stub, so hook methods such as an inline-Java _onCreate are never
     * called; the B4A runtime calls such a hook when the module declares it.
     */
    public boolean runHook(String name, Object target, Object[] args) { return false; }

    public void setActivityPaused(boolean value) {
        if (processBA != this) { processBA.setActivityPaused(value); return; }
        paused = value;
        if (!value && !queued.isEmpty()) {
            final ArrayList<Object[]> q = new ArrayList<>(queued);
            queued.clear();
            for (final Object[] e : q)
                handler.post(() -> raiseEvent2(e[0], false, (String) e[1], false, (Object[]) e[2]));
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        if (processBA != this) return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissing, params);
        String key = event.toLowerCase(cul);
        if (paused && !allowDuringPause) {
            if (subExists(key) || findWaiter(key, sender, false) != null) queued.add(new Object[] {sender, key, params});
            return null;
        }
        Object[] w = findWaiter(key, sender, true);
        if (w != null) {
            try {
                ((ResumableSub) w[2]).resume((BA) w[0], params);
            } catch (Exception e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
            return null;
        }
        Method m = subs().get(key);
        if (m == null) {
            if (throwErrorIfMissing) throw new RuntimeException("Sub " + key + " was not found.");
            return null;
        }
        boolean isStatic = Modifier.isStatic(m.getModifiers());
        if (!isStatic && target == null) return null;
        try {
            return m.invoke(isStatic ? null : target, convertArgs(m.getParameterTypes(), params));
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException) throw (RuntimeException) c;
            if (c instanceof Error) throw (Error) c;
            throw new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** The waiter for the event (and sender) in this process, removed from the list when take is set. */
    private Object[] findWaiter(String key, Object sender, boolean take) {
        Object s = unwrap(sender);
        synchronized (waiters) {
            for (Iterator<Object[]> it = waiters.iterator(); it.hasNext(); ) {
                Object[] w = it.next();
                String ev = (String) w[1];
                boolean nameOk = key.startsWith("_") ? ev.endsWith(key) : ev.equals(key);
                if (!nameOk) continue;
                boolean ok = w[3] != null ? unwrap(w[3]) == s && s != null : ((BA) w[0]).processBA == this;
                if (ok) {
                    if (take) it.remove();
                    return w;
                }
            }
        }
        return null;
    }

    private static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObjectOrNull() : o;
    }

    /** Parks rsub until event is raised in ba's process (by sender, when one is given). */
    public static void addWaiter(BA ba, String event, ResumableSub rsub, Object sender) {
        synchronized (waiters) { waiters.add(new Object[] {ba, event.toLowerCase(cul), rsub, sender}); }
    }

    /** Raises "complete" for a resumable sub on a later message, to the waiter whose sender is that sub. */
    public static void completeResumableSub(final ResumableSub rsub, final Object value) {
        handler.post(() -> {
            BA ba = null;
            synchronized (waiters) {
                for (Object[] w : waiters)
                    if ("complete".equals(w[1]) && w[3] != null && unwrap(w[3]) == rsub) { ba = (BA) w[0]; break; }
            }
            if (ba != null) ba.processBA.raiseEvent2(rsub, false, "complete", false, value);
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object[] convertArgs(Class<?>[] types, Object[] params) {
        Object[] out = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object p = params != null && i < params.length ? params[i] : null;
            Class<?> t = types[i];
            if (ObjectWrapper.class.isAssignableFrom(t) && !t.isInstance(p)) {
                try {
                    ObjectWrapper w = (ObjectWrapper) t.getDeclaredConstructor().newInstance();
                    if (p != null) w.setObject(unwrap(p));
                    p = w;
                } catch (Exception e) { throw new RuntimeException(e); }
            } else if (p instanceof AbsObjectWrapper && !t.isInstance(p)) p = unwrap(p);
            if (t.isPrimitive()) {
                if (t == boolean.class) p = p != null && ObjectToBoolean(p);
                else if (t == char.class) p = p == null ? '\0' : ObjectToChar(p);
                else {
                    double d = p == null ? 0 : ObjectToNumber(p);
                    if (t == int.class) p = (int) d; else if (t == long.class) p = (long) d;
                    else if (t == float.class) p = (float) d; else if (t == double.class) p = d;
                    else if (t == short.class) p = (short) d; else p = (byte) d;
                }
            } else if (t == String.class && p != null && !(p instanceof String)) p = ObjectToString(p);
            out[i] = p;
        }
        return out;
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissing, params));
    }

    public BA getActivityBA() {
        WeakReference<BA> r = sharedProcessBA.activityBA;
        return r == null ? null : r.get();
    }

    public void setLastException(Exception e) { processBA.lastException = e; }

    /** No sub registers for activity results here, so there is nothing to hand the result to. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    public static void LogInfo(String s) { Log.i("B4A", s); }
    public static void LogError(String s) { Log.e("B4A", s); }
    public static boolean isShellModeRuntimeCheck(BA ba) { return false; }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }
    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }
    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return "true".equalsIgnoreCase(String.valueOf(o).trim());
    }
    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        if (o instanceof Boolean) throw new RuntimeException("Cannot convert a boolean to a number.");
        return Double.parseDouble(String.valueOf(o).trim());
    }
    public static char ObjectToChar(Object o) {
        if (o instanceof Character) return (Character) o;
        if (o instanceof Number) return (char) ((Number) o).intValue();
        return String.valueOf(o).charAt(0);
    }
    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
        return Double.toString(d);
    }
    public static String NumberToString(float f) {
        if (f == Math.rint(f) && Math.abs(f) < 1e15) return Long.toString((long) f);
        return Float.toString(f);
    }
    public static String NumberToString(int i) { return Integer.toString(i); }
    public static String NumberToString(long l) { return Long.toString(l); }

    /** Index of the first value equal to o (numbers compared by value), or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (o instanceof Number && v instanceof Number ? ((Number) o).doubleValue() == ((Number) v).doubleValue()
                    : o == null ? v == null : o.equals(v))
                return i;
        }
        return -1;
    }
}
