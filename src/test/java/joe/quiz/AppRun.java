/*
 * Gives the tests an app run like a device. newProcess resets static module state and the device
 * id, startMain launches main with the launcher intent, and follow starts whatever activity the
 * app asked for last. click and start both end in settle, so posted and delayed work has run
 * before a test asserts.
 */
package joe.quiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Runs the app as a phone would: a device id, the launcher intent, the main looper turning. */
public class AppRun {
    public static final String ANDROID_ID = "9774d56d682e549c";

    /** A new process: the modules' process state as before the app's first start. */
    public static void newProcess() throws Exception {
        // Only these classes are reset; their static fields would otherwise carry state from one
        // test into the next.
        for (Class<?> c : new Class<?>[] {main.class, activate.class, questions.class, tests.class, finalresult.class, starter.class, firebasemessaging.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Final statics and instance fields are left alone.
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
                String n = f.getName();
                f.setAccessible(true);
                // Fields are reset by name, so a renamed field in any of these classes is silently
                // skipped.
                if (n.equals("isFirst") || n.equals("firstTime")) f.set(null, true);
                else if (n.equals("afterFirstLayout") || n.equals("processGlobalsRun")) f.set(null, false);
                else if (n.equals("processBA") || n.equals("mostCurrent") || n.equals("previousOne")) f.set(null, null);
            }
        }
        // Empties the runtime's private waiters list so no waiting work from an earlier test
        // resumes in this one.
        Field waiters = anywheresoftware.b4a.BA.class.getDeclaredField("waiters");
        waiters.setAccessible(true);
        ((java.util.List<?>) waiters.get(null)).clear();
        // The app reads the device id from Settings.Secure, and the serial in ActivateTest is
        // built from this value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", ANDROID_ID);
    }

    /** Lets posted and delayed work (layout, resumable subs, unzip threads) run. */
    public static void settle() throws Exception {
        // Thirty rounds advance the main looper by 600 ms in all, and the 5 ms real sleeps, 150 ms
        // in all, give background threads time to post their results.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> c, Intent intent) throws Exception {
        // setup takes the activity through create, start and resume before the looper is settled.
        ActivityController<T> ac = Robolectric.buildActivity(c, intent).setup();
        settle();
        return ac;
    }

    public static ActivityController<main> startMain() throws Exception {
        newProcess();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), main.class);
        return start(main.class, launch);
    }

    /** The activity the app started last, started as the system would. */
    public static <T extends Activity> ActivityController<T> follow(Class<T> c) throws Exception {
        // Drains every started intent and keeps the last one, so an earlier start does not count.
        Intent next = null, i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) next = i;
        // Fails when nothing was started or the last start was for another class.
        if (next == null || next.getComponent() == null || !next.getComponent().getClassName().equals(c.getName()))
            throw new AssertionError("not started: " + c.getName() + ", last: " + next);
        return start(c, next);
    }

    /**
     * Calls getObject on the wrapper by reflection to reach the underlying View.
     */
    public static void click(Object wrapper) throws Exception {
        ((View) wrapper.getClass().getMethod("getObject").invoke(wrapper)).performClick();
        settle();
    }

    /** The texts of the shown views, in tree order. */
    public static String texts(View v) {
        // An invisible view hides its whole subtree, so nothing under it is collected.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
