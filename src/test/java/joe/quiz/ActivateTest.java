/*
 * Drives the activate screen through the running app under Robolectric: each test starts main,
 * taps its _label2 and follows the activity it started. The tests check the serial shown and
 * copied, the payment dialog and its phone link, and the wrong-code count. That count is kept as
 * the internal files "1", "2" and "3", the last holding the minute the lockout began. write sets
 * such files before opening to start from a given lockout state.
 */
package joe.quiz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** activate's jobs, reached from main; the licence check stays in force (no right code is ever entered). */
@RunWith(RobolectricTestRunner.class)
public class ActivateTest {
    /**
     * Starts a fresh main, taps _label2 and returns the activate screen, failing if the app
     * started anything else last.
     */
    static activate open() throws Exception {
        main m = AppRun.startMain().get();
        AppRun.click(m._label2);
        return AppRun.follow(activate.class).get();
    }

    /**
     * Reads the message of the newest alert dialog; each code attempt shows one.
     */
    static String dialogMessage() {
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    /**
     * Types the code into _edittext1 and taps _button2, letting posted work finish.
     */
    static void tryCode(activate a, String code) throws Exception {
        a._edittext1.setText(code);
        AppRun.click(a._button2);
    }

    /**
     * Writes UTF-8 text into the app's internal file of that name, as the app would have left it.
     */
    static void write(String name, String text) throws Exception {
        Files.write(MainTest.internal(name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Rounds to the nearest minute: 90,000 ms is 1.5 minutes and gives 2. The lockout test
     * therefore accepts any stored value between two readings taken around the attempt.
     */
    static long nowMinutes() {
        return Math.round(System.currentTimeMillis() / 60000.0);
    }

    @Test
    public void serialIsBuiltFromAndroidIdAndModelAndCopied() throws Exception {
        activate a = open();
        // "3", then Asc(c) mod 10 for each character of the reversed android_id
        StringBuilder want = new StringBuilder("3");
        // Appends one digit per character, read from the last character of the id back to the
        // first.
        for (int i = AppRun.ANDROID_ID.length() - 1; i >= 0; i--) want.append(AppRun.ANDROID_ID.charAt(i) % 10);
        // the model comes from RunMethod("getModel") on the context: a Context has no getModel, so the
        // fallback "1234" is used; upper-cased, last four kept, each shifted by one (9 -> 0, Z -> A)
        for (char c : "1234".toCharArray()) want.append(c == '9' ? '0' : c == 'Z' ? 'A' : (char) (c + 1));
        // With the fallback model, "1234" adds "2345" to the digits, since no character is '9' or
        // 'Z'.
        assertEquals(want.toString(), a._label3.getText());
        AppRun.click(a._button1);
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the same serial on the clipboard and confirms it with a toast.
        assertEquals(want.toString(), cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم نسخ الرقم التسلسلي", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paymentPlacesDialogAndTelLink() throws Exception {
        activate a = open();
        AppRun.click(a._button4);
        assertTrue(a._dialog3panel.getVisible());
        assertEquals("أماكن الدفع", a._dialog3title.getText());
        String html = MainTest.html(a._dialog3text);
        // Every line of the asset pos.txt must appear in the dialog text followed by two line
        // breaks.
        for (String line : Files.readAllLines(new File("src/main/assets/pos.txt").toPath(), StandardCharsets.UTF_8))
            assertTrue(line, html.contains(line + "<br><br>"));
        AppRun.click(a._ok3button);
        assertFalse(a._dialog3panel.getVisible());
        assertFalse(a._panel2.getVisible());

        WebView w = (WebView) a._webview1.getObject();
        // A link to that address is taken over by the page client, which must start a view intent
        // for the phone number instead of loading it.
        assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "file:///$MYCODE$"));
        Intent call = MainTest.nextStarted();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:0900000002", call.getDataString());
    }

    @Test
    public void emptyCodeThenTwoWrongTriesThenOneHourLockout() throws Exception {
        activate a = open();
        // Blank input only prompts for a code; no attempt is counted, so file "1" is not created.
        tryCode(a, "  ");
        assertEquals("الرجاء إدخال كود التفعيل", dialogMessage());
        assertFalse(MainTest.internal("1").exists());
        tryCode(a, "0");
        assertTrue(dialogMessage().startsWith("الكود المدخل غير صحيح!"));
        // Each wrong code adds the next file: "1" after the first, "2" after the second and "3"
        // after the third.
        assertTrue(MainTest.internal("1").exists());
        assertFalse(MainTest.internal("2").exists());
        tryCode(a, "0");
        assertTrue(dialogMessage().contains("بقي لك محاولة واحدة أخرى"));
        assertTrue(MainTest.internal("2").exists());
        assertFalse(MainTest.internal("3").exists());
        // The third attempt stores the current minute, so the stored value must lie between the
        // readings taken before and after it.
        long before = nowMinutes();
        tryCode(a, "0");
        assertTrue(dialogMessage().contains("عليك الانتظار لمدة ساعة واحدة"));
        long stored = Long.parseLong(new String(Files.readAllBytes(MainTest.internal("3").toPath()), StandardCharsets.UTF_8));
        assertTrue(stored >= before && stored <= nowMinutes());
        tryCode(a, "0");
        assertTrue(dialogMessage().startsWith("لقد استنفذت محاولاتك"));
        // During the lockout a further attempt only reports the minutes left, 60 right after it
        // starts, and no logo.jpg appears.
        assertTrue(dialogMessage(), dialogMessage().endsWith("بعد 60 دقيقة"));
        assertFalse(MainTest.internal("logo.jpg").exists());
    }

    @Test
    public void lockoutLastsOneHourAcrossReopening() throws Exception {
        write("1", "");
        write("2", "");
        // A lockout begun 30 minutes ago leaves 30 minutes, and reopening keeps file "3".
        write("3", String.valueOf(nowMinutes() - 30));
        activate a = open();
        assertTrue(MainTest.internal("3").exists());
        tryCode(a, "0");
        assertTrue(dialogMessage(), dialogMessage().endsWith("بعد 30 دقيقة"));

        // After 61 minutes the hour has passed, so opening the screen removes all three files.
        write("3", String.valueOf(nowMinutes() - 61));
        open();
        for (String n : new String[] {"1", "2", "3"}) assertFalse(n, MainTest.internal(n).exists());
    }

    @Test
    public void backPressedInMainClosesActivateAtOnce() throws Exception {
        main m = AppRun.startMain().get();
        AppRun.click(m._label2);
        // Back goes to main's onKeyDown while activate is open; main records it in _backpressed
        // and activate ends up finishing.
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.settle();
        assertTrue(main._backpressed);
        assertTrue(AppRun.follow(activate.class).get().isFinishing());
    }
}
