/*
 * Robolectric tests of the quiz screen, questions. openQuiz walks from main's label1 through the
 * tests list to the quiz of a given row, and each test then answers, moves between questions or
 * opens the screen's dialogs and pages. The questions class keeps its progress in static fields,
 * which the tests read directly, and _questionlist holds seven entries per question. The helpers
 * derive a right or wrong choice letter from correctAnswers and click the matching label. Row 0 is
 * a two-question quiz; row 1 is longer and runs into the three-question limit of a copy that is
 * not activated.
 */
package joe.quiz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /** From main's label1 through the list of tests to the quiz in row `row`. */
    static ActivityController<questions> openQuiz(int row) throws Exception {
        main m = AppRun.startMain().get();
        AppRun.click(m._label1);
        tests t = AppRun.follow(tests.class).get();
        ((View) t._clv1._getrawlistitem(row).Panel.getObject()).performClick();
        // The list item's view is clicked directly, and settle lets the resulting intent be
        // started before follow picks it up.
        AppRun.settle();
        return AppRun.follow(questions.class);
    }

    static String entry(questions q, int question, int field) {
        // Each question takes seven consecutive entries, where field 0 is the question, 1 the
        // first choice and 6 the explanation. Question 2, field 6 is entry (2-1)*7+6 = 13.
        return String.valueOf(q._questionlist.Get((question - 1) * 7 + field));
    }

    static View byText(View v, String text) {
        // Depth-first search for the first shown TextView whose text equals text. It is used to
        // reach the go dialog's button, which is not held in a field.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = byText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** The letter's label of the first wrong answer of the shown question. */
    static String wrongLetter(questions q) {
        // Gives the first letter missing from correctAnswers, e.g. A when it is B, and fails when
        // all four letters count as right.
        for (String l : new String[] {"A", "B", "C", "D"}) if (!questions.correctAnswers.contains(l)) return l;
        throw new AssertionError();
    }

    static void answer(questions q, String letter) throws Exception {
        // The letter's position in ABCD picks the label, so C is index 2 and selects label4.
        AppRun.click(new Object[] {q._label2, q._label3, q._label4, q._label5}["ABCD".indexOf(letter)]);
    }

    @Test
    public void shortQuizRunsToTheScore() throws Exception {
        questions q = openQuiz(0).get();
        // a turn of the phone would create the quiz anew, from its first question
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, q.getPackageManager().getActivityInfo(q.getComponentName(), 0).screenOrientation);
        // The title label joins the category title set by label1 with main's test title.
        assertEquals("فئة أولى + ثانية" + main._testtitle, q._label7.getText());
        assertEquals("1/2", q._label6.getText());
        assertTrue(MainTest.html(q._webview1).contains(entry(q, 1, 0)));
        assertEquals(entry(q, 1, 1), q._label2.getText());
        // The first character of correctAnswers is the right letter of the first question.
        String right = questions.correctAnswers.substring(0, 1);
        answer(q, right);
        assertEquals(1, questions.correctCount);
        // Once a choice is taken, the choices are disabled.
        assertFalse(q._label2.getObject().isEnabled());
        // a second tap on the locked choices counts nothing
        answer(q, right);
        assertEquals(1, questions.correctCount);
        AppRun.click(q._nextbtn);
        assertEquals("2/2", q._label6.getText());
        answer(q, wrongLetter(q));
        assertEquals(1, questions.correctCount);
        AppRun.click(q._nextbtn);
        finalresult r = AppRun.follow(finalresult.class).get();
        // One right out of two questions gives a score text containing 1 من 2.
        assertTrue(r._label1.getText().contains("1 من 2"));
        // the answers are cleared, so back on the quiz they would count again
        assertTrue(q.isFinishing());
    }

    @Test
    public void unansweredQuestionsAskBeforeTheEnd() throws Exception {
        questions q = openQuiz(0).get();
        AppRun.click(q._nextbtn);
        AppRun.click(q._nextbtn);
        // With both questions unanswered, next on the last question opens dialog2 instead of
        // finishing.
        assertTrue(q._dialog2panel.getVisible());
        assertEquals("انتهت الأسئلة!", q._dialog2title.getText());
        // No keeps the quiz open; yes goes on to the result.
        AppRun.click(q._nobutton);
        assertFalse(q._dialog2panel.getVisible());
        assertFalse(q.isFinishing());
        AppRun.click(q._nextbtn);
        AppRun.click(q._yesbutton);
        AppRun.follow(finalresult.class);
        assertTrue(q.isFinishing());
    }

    @Test
    public void choosingMarksTheAnswersAndGoingBackReplaysIt() throws Exception {
        questions q = openQuiz(1).get();
        String wrong = wrongLetter(q);
        answer(q, wrong);
        // colorDrawables holds red at 0 for the chosen wrong answer, green at 1 for right answers,
        // and the drawable at 2 for the rest; assertSame checks the very objects.
        android.graphics.drawable.Drawable red = q.colorDrawables[0].getObject(), green = q.colorDrawables[1].getObject();
        Object[] rows = {q._wa1, q._wa2, q._wa3, q._wa4};
        for (int i = 0; i < 4; i++) {
            View row = (View) ((anywheresoftware.b4a.objects.ViewWrapper<?>) rows[i]).getObject();
            String l = "ABCD".substring(i, i + 1);
            assertSame(l.equals(wrong) ? red : questions.correctAnswers.contains(l) ? green : q.colorDrawables[2].getObject(), row.getBackground());
        }
        assertEquals(0, questions.correctCount);
        AppRun.click(q._nextbtn);
        AppRun.click(q._prev);
        assertEquals("1/" + questions.questionCount, q._label6.getText());
        // answerStates keeps the chosen letter per question, A as 1 through D as 4, indexed by
        // question number. Going back replays that choice locked, without counting it again.
        assertEquals("ABCD".indexOf(wrong) + 1, questions.answerStates[1]);
        assertFalse(q._label2.getObject().isEnabled());
        assertEquals(0, questions.correctCount);
        AppRun.click(q._prev);
        // prev on the first question only shows a toast.
        assertEquals("لقد وصلت إلى السؤال الأول", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void explanationNeedsAnAnswerAndToggles() throws Exception {
        questions q = openQuiz(1).get();
        int n = 1;
        // Moves ahead to the first question whose field 6 has no @.
        while (entry(q, n, 6).contains("@")) { AppRun.click(q._nextbtn); n++; }
        AppRun.click(q._exp);
        // exp before any answer only shows a toast.
        assertEquals("الرجاء اختيار إجابة للسؤال أولاً", ShadowToast.getTextOfLatestToast());
        answer(q, "A");
        AppRun.click(q._exp);
        assertTrue(q._webview2.getVisible());
        // Each # in field 6 becomes <br> in the shown HTML.
        assertTrue(MainTest.html(q._webview2).contains(entry(q, n, 6).replace("#", "<br>")));
        AppRun.click(q._exp);
        assertFalse(q._webview2.getVisible());
        AppRun.click(q._exp);
        // button3 and the back key both close the explanation, and back does so without finishing
        // the activity.
        AppRun.click(q._button3);
        assertFalse(q._webview2.getVisible());
        AppRun.click(q._exp);
        q.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.settle();
        assertFalse(q._webview2.getVisible());
        assertFalse(q.isFinishing());
        // fav toggles webview3 in the same way.
        AppRun.click(q._fav);
        assertTrue(q._webview3.getVisible());
        AppRun.click(q._fav);
        assertFalse(q._webview3.getVisible());
    }

    @Test
    public void unactivatedCopyStopsAtQuestionThree() throws Exception {
        questions q = openQuiz(1).get();
        AppRun.click(q._nextbtn);
        AppRun.click(q._nextbtn);
        assertEquals("3/" + questions.questionCount, q._label6.getText());
        // Next on question 3 is refused in a copy that is not activated, and a dialog shows
        // instead.
        AppRun.click(q._nextbtn);
        assertTrue(q._dialog1panel.getVisible());
        assertEquals("هذه النسخة غير مفعلة", q._dialog1title.getText());
        assertEquals(1, questions.currentIndex);
        AppRun.click(q._okbutton);
        // OK on that dialog closes the quiz.
        assertTrue(q.isFinishing());
    }

    @Test
    public void goJumpsToATypedQuestionButNotPastTheGate() throws Exception {
        questions q = openQuiz(1).get();
        AppRun.click(q._go);
        q._edittext1.setText("2");
        // The typed number is confirmed with the go dialog's button, found by its text. 2 jumps to
        // question 2, while 5 lies past question 3 and gives the not-activated dialog.
        byText(q.getWindow().getDecorView(), q._dialog._buttontext).performClick();
        AppRun.settle();
        assertEquals("2/" + questions.questionCount, q._label6.getText());
        assertTrue(MainTest.html(q._webview1).contains(entry(q, 2, 0)));
        AppRun.click(q._go);
        q._edittext1.setText("5");
        byText(q.getWindow().getDecorView(), q._dialog._buttontext).performClick();
        AppRun.settle();
        assertEquals("هذه النسخة غير مفعلة", q._dialog1title.getText());
        assertTrue(q._dialog1panel.getVisible());
    }

    @Test
    public void answerPagesCallBackAndReplayOnceAllAreLoaded() throws Exception {
        questions q = openQuiz(1).get();
        int n = 1;
        // Moves ahead to a question whose first choice contains $, whose choices are shown as
        // pages in the wa1 to wa4 WebViews.
        while (!entry(q, n, 1).contains("$")) { AppRun.click(q._nextbtn); n++; }
        Object[] rows = {q._wa1, q._wa2, q._wa3, q._wa4};
        for (int i = 0; i < 4; i++) {
            android.webkit.WebView w = (android.webkit.WebView) ((anywheresoftware.b4a.objects.ViewWrapper<?>) rows[i]).getObject();
            assertTrue(MainTest.html(rows[i]).contains("Javascript_CallbackA" + (i + 1)));
            Object bridge = shadowOf(w).getJavascriptInterface("B4A");
            // Calls the B4A JavaScript interface as the page would, once for each row. The choices
            // are expected enabled and still unchosen only once all four rows have reported as
            // loaded.
            bridge.getClass().getMethod("CallSub", String.class, boolean.class).invoke(bridge, "Javascript_CallbackA" + (i + 1), true);
            AppRun.settle();
        }
        assertTrue(questions._wa1loaded && questions._wa4loaded);
        assertTrue(q._label2.getObject().isEnabled());
        assertFalse(questions._answerchosen);
    }

    @Test
    public void aPauseClosedByTheUserClearsTheSavedAnswers() throws Exception {
        ActivityController<questions> ac = openQuiz(1);
        questions q = ac.get();
        answer(q, "A");
        // A plain pause and resume keep question 1's answer, A, stored as 1.
        ac.pause();
        ac.resume();
        AppRun.settle();
        assertEquals(1, questions.answerStates[1]);
        // Finishing before the pause makes it a close by the user, and the stored answers are then
        // cleared.
        q.finish();
        ac.pause();
        ac.resume();
        AppRun.settle();
        assertEquals(0, questions.answerStates[1]);
    }
}
