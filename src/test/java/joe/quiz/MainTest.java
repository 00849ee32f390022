/*
 * Robolectric tests of the app's main activity. Each test starts it through AppRun, drives its
 * views with clicks or by calling its callbacks directly, and then checks visible panels, started
 * intents, toasts, dialogs and files in internal storage. The static helpers at the top turn each
 * kind of check into a single call: a file under getFilesDir, the next activity the application
 * was asked to start, and the HTML last loaded into a wrapped WebView. Tests that start main with
 * their own intent, or after changing notification settings, call AppRun.newProcess first.
 */
package joe.quiz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Only builds the File under the application's files directory; nothing is created or checked.
     */
    static File internal(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    /**
     * Pops the next intent from Robolectric's queue of started activities, so each call sees a
     * later one and gives null once none is left.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String html(Object webViewWrapper) throws Exception {
        // The WebView is reached by calling getObject through reflection, so any wrapper whose
        // object is a WebView works; any other object fails the cast.
        android.webkit.WebView w = (android.webkit.WebView) webViewWrapper.getClass().getMethod("getObject").invoke(webViewWrapper);
        // Reads only the last loadDataWithBaseURL call, so HTML loaded in another way is not seen
        // here.
        return shadowOf(w).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void firstStartBindsTheQuizScreenAndUnpacksMathAndFonts() throws Exception {
        main m = AppRun.startMain().get();
        // On first start only the quiz label shows, and all three dialog panels stay hidden.
        assertTrue(m._label1.getVisible());
        assertFalse(m._dialog1panel.getVisible());
        assertFalse(m._dialog2panel.getVisible());
        assertFalse(m._dialog3panel.getVisible());
        assertTrue(internal("math/MathJax.js").isFile());
        assertTrue(internal("fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.ttf").isFile());
        // The two zip archives are expected to be unpacked into folders and then deleted.
        assertFalse(internal("math.zip").exists());
        assertFalse(internal("fonts.zip").exists());
        // not activated: the activation label shows
        assertTrue(m._label2.getVisible());
    }

    @Test
    public void labelsOpenTestsWithTheCategoryAndActivate() throws Exception {
        main m = AppRun.startMain().get();
        AppRun.click(m._label1);
        // Clicking label1 must set main's static category title before the tests activity is
        // started.
        assertEquals("فئة أولى + ثانية", main._categorytitle);
        assertEquals(tests.class.getName(), nextStarted().getComponent().getClassName());
        // Both label2 and label3 lead to the activate screen.
        AppRun.click(m._label2);
        assertEquals(activate.class.getName(), nextStarted().getComponent().getClassName());
        AppRun.click(m._label3);
        assertEquals(activate.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void notificationTagOpensDialog1WithEscapedMessage() throws Exception {
        AppRun.newProcess();
        // The tag has the form title#message;version. The text before # becomes the dialog title,
        // and the part after the last ; is the version, here 10, which is shown.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), main.class).putExtra("Notification_Tag", "تنبيه#a<b & c;10");
        main m = AppRun.start(main.class, in).get();
        assertTrue(m._dialog1panel.getVisible());
        assertEquals("تنبيه", m._dialog1title.getText());
        // The message must be HTML-escaped before it reaches the WebView, so < and & appear as
        // entities.
        assertTrue(html(m._dialog1text).contains("a&lt;b &amp; c"));
        AppRun.click(m._okbutton);
        assertFalse(m._dialog1panel.getVisible());
        // Closing with OK also leaves panel2 hidden.
        assertFalse(m._panel2.getVisible());
    }

    @Test
    public void notificationTagOfAnotherVersionShowsNoDialog() throws Exception {
        AppRun.newProcess();
        // This has the same form as the test above, but with version 11 instead of 10, so no
        // dialog is expected.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), main.class).putExtra("Notification_Tag", "t#m;11");
        main m = AppRun.start(main.class, in).get();
        assertFalse(m._dialog1panel.getVisible());
    }

    @Test
    public void refusedNotificationPermissionToastsAndCloses() throws Exception {
        AppRun.newProcess();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications disabled, main is expected to ask for POST_NOTIFICATIONS as it
        // starts.
        shadowOf(nm).setNotificationsEnabled(false);
        main m = AppRun.startMain().get();
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(m).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(m.isFinishing());
        // A result of -1 is PackageManager.PERMISSION_DENIED, the user's refusal, sent for request
        // code 1.
        m.onRequestPermissionsResult(1, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {-1});
        AppRun.settle();
        // The toast and finish are checked only after AppRun.settle.
        assertEquals("لم يتم منح السماحية المطلوبة", ShadowToast.getTextOfLatestToast());
        assertTrue(m.isFinishing());
    }

    @Test
    public void sideMenuOpensClosesAndStartsItsPages() throws Exception {
        main m = AppRun.startMain().get();
        // panel1 is the side menu. Each click on label7 toggles its width between 0 and button1's
        // width, and label9 closes it when open.
        assertEquals(0, m._panel1.getWidth());
        AppRun.click(m._label7);
        assertEquals(m._button1.getWidth(), m._panel1.getWidth());
        AppRun.click(m._label7);
        assertEquals(0, m._panel1.getWidth());
        AppRun.click(m._label7);
        AppRun.click(m._label9);
        assertEquals(0, m._panel1.getWidth());
        AppRun.click(m._button1);
        // button1 starts an ACTION_VIEW intent, and button2 starts one with a fixed app URI.
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        AppRun.click(m._button2);
        assertEquals("fb://page/100000000000001", nextStarted().getDataString());
    }

    @Test
    public void aboutPolicyAndUpdateDialogs() throws Exception {
        main m = AppRun.startMain().get();
        AppRun.click(m._label6);
        assertTrue(m._dialog3panel.getVisible());
        assertEquals("حول التطبيق", m._dialog3title.getText());
        // The about text must contain the installed versionName read from the package manager.
        assertTrue(html(m._dialog3text).contains(m.getPackageManager().getPackageInfo("joe.quiz", 0).versionName));
        AppRun.click(m._ok3button);
        assertFalse(m._dialog3panel.getVisible());
        AppRun.click(m._label8);
        assertEquals("سياسة الاستخدام", m._dialog3title.getText());
        AppRun.click(m._label5);
        assertTrue(m._dialog2panel.getVisible());
        // Yes opens the store app URI and hides dialog2. No also starts an ACTION_VIEW intent, and
        // a click on panel2 closes the dialog.
        AppRun.click(m._yesbutton);
        assertEquals("market://details?id=joe.quiz", nextStarted().getDataString());
        assertFalse(m._dialog2panel.getVisible());
        AppRun.click(m._label5);
        AppRun.click(m._nobutton);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        AppRun.click(m._label5);
        AppRun.click(m._panel2);
        assertFalse(m._dialog2panel.getVisible());
    }

    @Test
    public void storeButtonFallsBackToTheWebWithoutAMarketApp() throws Exception {
        main m = AppRun.startMain().get();
        String web = "https://play.google.com/store/apps/details?id=joe.quiz";
        // checkActivities(true) makes startActivity throw when no activity resolves the intent.
        // Only the web URL gets a ResolveInfo, so the market intent fails and the web URL is
        // started instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(m.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        AppRun.click(m._label5);
        AppRun.click(m._yesbutton);
        assertEquals(web, nextStarted().getDataString());
        assertFalse(m._dialog2panel.getVisible());
    }

    @Test
    public void backKeySetsTheFlagAndCloses() throws Exception {
        main m = AppRun.startMain().get();
        // Back goes through onKeyDown, and the test expects the static _backpressed flag to be set
        // and the activity to be finishing.
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.settle();
        assertTrue(main._backpressed);
        assertTrue(m.isFinishing());
    }

    @Test
    public void jobDoneWritesSentOrShowsTheFailure() throws Exception {
        AppRun.startMain();
        httpjob job = new httpjob();
        job._success = true;
        main._jobdone(job);
        AppRun.settle();
        assertTrue(internal("sent").exists());
        AlertDialog ok = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("تم الإرسال بنجاح", shadowOf(ok).getMessage().toString());
        // The file is removed so the failure case can show that it is not written again.
        internal("sent").delete();
        job._success = false;
        main._jobdone(job);
        AppRun.settle();
        assertFalse(internal("sent").exists());
        // On failure the text is carried by the dialog's title, not by its message.
        assertEquals("فشل الارسال!", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }
}
