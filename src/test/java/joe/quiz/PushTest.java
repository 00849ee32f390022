/*
 * Robolectric tests of push handling. receive builds the intent that a push delivers to the
 * firebasemessaging receiver, runs its onReceive, and returns the notifications it posted. The
 * body's last three characters carry a two-digit version and a one-digit type, so m103 is version
 * 10, type 3. The tests check which combinations notify, what the notification's tap intent holds,
 * and what upt.txt records. One test checks the topics starter subscribes to, through
 * FirebaseNotificationsService's static set.
 */
package joe.quiz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages (broadcasts to firebasemessaging), their notifications, and starter's topics. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static NotificationManager nm() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static int versionCode() throws Exception {
        return app().getPackageManager().getPackageInfo("joe.quiz", 0).versionCode;
    }

    /** A push message as it reaches the app: a broadcast to the receiver with string extras. */
    static List<Notification> receive(String title, String body) throws Exception {
        // Earlier notifications are cancelled first, so the returned list holds only those from
        // this message.
        nm().cancelAll();
        new firebasemessaging().onReceive(app(), new Intent(app(), firebasemessaging.class).putExtra("title", title).putExtra("body", body));
        AppRun.settle();
        return shadowOf(nm()).getAllNotifications();
    }

    static String upt() throws Exception {
        // Gives null when upt.txt is absent, and otherwise its whole content read as UTF-8.
        return MainTest.internal("upt.txt").exists() ? new String(Files.readAllBytes(MainTest.internal("upt.txt").toPath()), StandardCharsets.UTF_8) : null;
    }

    @Test
    public void starterStartedWithTheAppSubscribesToQuizOnly() throws Exception {
        FirebaseNotificationsService.topics.clear();
        FirebaseNotificationsService.topics.add("general"); // subscribed by an earlier version
        AppRun.startMain();
        Intent svc = shadowOf(app()).getNextStartedService();
        assertEquals(starter.class.getName(), svc.getComponent().getClassName());
        // The service intent that main started is used to create starter; by then it is expected
        // to have added quiz and dropped the older topic.
        Robolectric.buildService(starter.class, svc).create();
        assertTrue(FirebaseNotificationsService.topics.contains("quiz"));
        assertFalse(FirebaseNotificationsService.topics.contains("general"));
    }

    @Test
    public void messageNotifiesAndItsTapShowsTheMessageInMain() throws Exception {
        AppRun.newProcess();
        List<Notification> posted = receive("title", "رسالة; ثانية103");
        assertEquals(1, posted.size());
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(main.class.getName(), tap.getComponent().getClassName());
        // A body ending in 103 becomes title#message;10: the three digits are cut off and the
        // version is put back after a ;, even when the message already contains one.
        assertEquals("title#رسالة; ثانية;10", tap.getStringExtra("Notification_Tag"));
        // upt.txt holds 10 only when 10 is at least the installed versionCode; otherwise nothing
        // is written.
        assertEquals(10 >= versionCode() ? "10" : null, upt());

        main m = AppRun.start(main.class, tap).get();
        assertTrue(m._dialog1panel.getVisible());
        assertEquals("title", m._dialog1title.getText());
        assertTrue(MainTest.html(m._dialog1text).contains("رسالة; ثانية"));
    }

    @Test
    public void typeAndVersionDecideWhoIsNotified() throws Exception {
        AppRun.newProcess();
        int vc = versionCode();
        // Version 10 always notifies, so older and newer step over it. With versionCode 11, for
        // example, older becomes 9 rather than 10.
        int older = vc - 1 == 10 ? vc - 2 : vc - 1, newer = vc + 1 == 10 ? vc + 2 : vc + 1;
        // not activated (no logo.jpg): type 2 reaches this copy, type 1 does not, other types never
        assertEquals(1, receive("t", "m102").size());
        assertEquals(0, receive("t", "m101").size());
        assertEquals(0, receive("t", "m104").size());
        // version 10 always; others only when newer than the installed versionCode
        assertEquals(0, receive("t", String.format("m%02d3", older)).size());
        // An equal version is not newer, so it posts nothing.
        assertEquals(0, receive("t", String.format("m%02d3", vc)).size());
        assertEquals(1, receive("t", String.format("m%02d3", newer)).size());
        assertFalse(MainTest.internal("logo.jpg").exists());
    }

    @Test
    public void uptHoldsVersionsFromTheInstalledOneOn() throws Exception {
        AppRun.newProcess();
        int vc = versionCode();
        receive("t", String.format("m%02d3", vc - 1));
        // A version below the installed one leaves no upt.txt.
        assertNull(upt());
        // recorded even when this copy is not notified (type 1)
        receive("t", String.format("m%02d1", vc));
        assertEquals(String.valueOf(vc), upt());
        receive("t", String.format("m%02d2", vc + 1));
        // upt.txt is overwritten by each version from the installed one on, first vc and then
        // vc+1.
        assertEquals(String.valueOf(vc + 1), upt());
    }
}
