/*
 * Checks xuiviewsutils.addFillerPanel and the designer scripts of several layouts by loading them
 * in a started app and comparing view bounds with the scripts' fractions of the screen size.
 * openTests reaches the tests screen from main, and list builds a custom list view of a chosen
 * height and item count inside that screen, so a filler can be tried on empty and full lists.
 */
package joe.quiz;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import b4a.example3.customlistview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** xuiviewsutils.addFillerPanel and the designer scripts, through real layout loads. A screen larger
 *  than the layouts' 320x480 dip, so that a script that does not run leaves the views elsewhere. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class LayoutTest {
    /**
     * Taps main's _label1 and returns the tests screen it starts.
     */
    static tests openTests() throws Exception {
        main m = AppRun.startMain().get();
        AppRun.click(m._label1);
        return AppRun.follow(tests.class).get();
    }

    /** A list of the given height in a panel of a started screen, with n text items (50dip each). */
    static customlistview list(tests t, int height, int n) throws Exception {
        // The base is 300 px wide and height px high; the list builds its views into it.
        AbsoluteLayout base = new AbsoluteLayout(t);
        base.setLayoutParams(new AbsoluteLayout.LayoutParams(300, height, 0, 0));
        customlistview clv = new customlistview();
        clv._initialize(t.activityBA, t, "clv");
        clv._designercreateview(base, null, null);
        // Each value holds a "|", so these items count as quizzes, unlike the filler.
        for (int i = 0; i < n; i++) clv._addtextitem("q" + i, "q" + i + "|t");
        return clv;
    }

    @Test
    public void testsListGetsAFillerDownToItsBottom() throws Exception {
        tests t = openTests();
        customlistview clv = t._clv1;
        // tests.txt supplies two quizzes; the filler is the third item.
        assertEquals(3, clv._getsize()); // two quizzes of tests.txt and the filler
        customlistview._clvitem last = clv._getrawlistitem(1), filler = clv._getrawlistitem(2);
        int gap = clv._asview().getHeight() - last.Offset - last.Panel.getHeight();
        // The filler covers the space left below the last item less 3 dip. For example, a 600 px
        // list whose last item ends at 300 gets a 297 px filler at a density of 1.
        assertEquals(gap - Common.DipToCurrent(3), filler.Panel.getHeight());
        assertEquals("", filler.Value);
        // the filler adds no divider below itself
        assertEquals(filler.Offset + filler.Panel.getHeight(), clv._sv.getScrollViewContentHeight());
        // a tap on the filler opens no quiz
        ((View) filler.Panel.getObject()).performClick();
        AppRun.settle();
        assertNull(MainTest.nextStarted());
    }

    @Test
    public void emptyOrFullListsGetNoFiller() throws Exception {
        tests t = openTests();
        customlistview empty = list(t, 200, 0);
        xuiviewsutils.addFillerPanel(t.activityBA, empty, 0);
        assertEquals(0, empty._getsize());
        customlistview full = list(t, 200, 5); // 5 x (50 + 2) dip > 200
        xuiviewsutils.addFillerPanel(t.activityBA, full, 0);
        assertEquals(5, full._getsize());
    }

    @Test
    public void qstCentresTheQuestionAndStacksTheAnswers() throws Exception {
        questions q = QuizTest.openQuiz(0).get();
        int w = q._activity.getWidth(), h = q._activity.getHeight();
        // The webview is centred on half the width, while the next and previous buttons are
        // centred on 30 % and 70 % of it.
        assertEquals((int) (0.5 * w - q._webview1.getWidth() / 2), q._webview1.getLeft());
        assertEquals((int) (0.3 * w - q._nextbtn.getWidth() / 2), q._nextbtn.getLeft());
        assertEquals((int) (0.7 * w - q._prev.getWidth() / 2), q._prev.getLeft());
        assertEquals((int) (0.3 * h), q._webview1.getHeight());
        // Answers stack under the question with a gap of 4 % of the height, then 2 % between
        // answers.
        assertEquals((int) (q._webview1.getTop() + q._webview1.getHeight() + 0.04 * h), q._wa1.getTop());
        assertEquals((int) (q._wa1.getTop() + q._wa1.getHeight() + 0.02 * h), q._wa2.getTop());
        assertEquals((int) (q._wa3.getTop() + q._wa3.getHeight() + 0.02 * h), q._wa4.getTop());
        assertEquals((int) (0.5 * h - q._dialog2panel.getHeight() / 2), q._dialog2panel.getTop());
    }

    @Test
    public void centralStacksItsSquareButtonsFromTheBottom() throws Exception {
        tests t = openTests();
        PanelWrapper p = new PanelWrapper();
        p.Initialize(t.activityBA, "");
        p.SetLayout(0, 0, 500, 1000);
        p.LoadLayout("Central", t.activityBA);
        // 700 is 900 - 200; 470 is 700 - 200 - 30, a 3 % gap of 1000; 240 is 470 - 230.
        int[] tops = {240, 470, 700}; // 0.9 * 1000 - 200, then 3% gaps upwards
        for (int i = 0; i < 3; i++) {
            View b = ((ViewGroup) p.getObject()).findViewWithTag("button" + (i + 1));
            assertEquals(200, ViewWrapper.size(b, true));
            assertEquals(200, ViewWrapper.size(b, false));
            // A left of 150 centres each 200-wide button in the 500-wide panel.
            assertEquals(150, ViewWrapper.position(b, true));
            assertEquals("button" + (i + 1), tops[i], ViewWrapper.position(b, false));
        }
    }

    @Test
    public void dialog2PutsYesFlushRightOfNo() throws Exception {
        main m = AppRun.startMain().get();
        int text = m._dialog2text.getWidth();
        assertEquals(text / 2, m._nobutton.getWidth());
        // Yes is 2 dip wider than half the text width and starts exactly where No ends.
        assertEquals((int) (text / 2.0 + 2 * m.getResources().getDisplayMetrics().density), m._yesbutton.getWidth());
        assertEquals(m._nobutton.getLeft() + m._nobutton.getWidth(), m._yesbutton.getLeft());
    }
}
