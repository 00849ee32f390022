package joe.quiz;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;
import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

public class questions extends Activity implements B4AActivity {
    public static boolean _dialogactive;
    public static String _explanationtext = "";
    public static String _questiontext = "";
    public static String _answertext1 = "";
    public static boolean _wa1loaded;
    public static boolean _wa2loaded;
    public static boolean _wa3loaded;
    public static boolean _wa4loaded;
    public static String quizList = "";
    public static String _questionid = "";
    public static boolean _flagpending;
    public static String _answertext2 = "";
    public static String _answertext3 = "";
    public static String _answertext4 = "";
    public static questions mostCurrent;
    public LabelWrapper _label4 = null;
    public LabelWrapper _label3 = null;
    public LabelWrapper _label2 = null;
    public List _questionlist = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _label6 = null;
    public LabelWrapper _label7 = null;
    public WebViewSettings _webviewsettings = null;
    public LabelWrapper _label1 = null;
    public WebViewWrapper _webview1 = null;
    public WebViewWrapper _webview2 = null;
    public ButtonWrapper _button3 = null;
    public ButtonWrapper _fav = null;
    public ButtonWrapper _prev = null;
    public ButtonWrapper _nextbtn = null;
    public ButtonWrapper _go = null;
    public b4xdialog _dialog = null;
    public ButtonWrapper _exp = null;
    public WebViewWrapper _wa1 = null;
    public WebViewWrapper _wa2 = null;
    public WebViewWrapper _wa3 = null;
    public WebViewWrapper _wa4 = null;
    public WebViewWrapper _webview3 = null;
    public WebViewExtras _webviewextras = null;
    public ColorDrawable[] colorDrawables = null;
    public CanvasWrapper.BitmapWrapper _firstbitmap = null;
    public Phone _phone = null;

    /**
     * Gives the current activity fresh views and clears the shared static question and answer
     * state, including the loaded flags and the pending flag.
     */
    public static String _globals() throws Exception {
        questions.mostCurrent._label4 = new LabelWrapper();
        questions.mostCurrent._label3 = new LabelWrapper();
        questions.mostCurrent._label2 = new LabelWrapper();
        questions.mostCurrent._questionlist = new List();
        questions.mostCurrent._label5 = new LabelWrapper();
        questions.mostCurrent._label6 = new LabelWrapper();
        quizList = "";
        _questionid = "";
        _flagpending = false;
        questions.mostCurrent._label7 = new LabelWrapper();
        questions.mostCurrent._webviewsettings = new WebViewSettings();
        questions.mostCurrent._label1 = new LabelWrapper();
        questions.mostCurrent._webview1 = new WebViewWrapper();
        questions.mostCurrent._webview2 = new WebViewWrapper();
        questions.mostCurrent._button3 = new ButtonWrapper();
        questions.mostCurrent._fav = new ButtonWrapper();
        questions.mostCurrent._prev = new ButtonWrapper();
        questions.mostCurrent._nextbtn = new ButtonWrapper();
        questions.mostCurrent._go = new ButtonWrapper();
        questions.mostCurrent._dialog = new b4xdialog();
        questions.mostCurrent._exp = new ButtonWrapper();
        _questiontext = "";
        _answertext1 = "";
        _answertext2 = "";
        _answertext3 = "";
        _answertext4 = "";
        _explanationtext = "";
        questions.mostCurrent._wa1 = new WebViewWrapper();
        questions.mostCurrent._wa2 = new WebViewWrapper();
        questions.mostCurrent._wa3 = new WebViewWrapper();
        questions.mostCurrent._wa4 = new WebViewWrapper();
        questions.mostCurrent._webview3 = new WebViewWrapper();
        questions.mostCurrent._webviewextras = new WebViewExtras();
        _wa1loaded = false;
        _wa2loaded = false;
        _wa3loaded = false;
        _wa4loaded = false;
        // Four drawables, each created below; the click handler reads index 0 and index 1 and
        // expects them to exist.
        questions.mostCurrent.colorDrawables = new ColorDrawable[4];
        int length = questions.mostCurrent.colorDrawables.length;
        for (int i = 0; i < length; i++) {
            questions.mostCurrent.colorDrawables[i] = new ColorDrawable();
        }
        questions.mostCurrent._firstbitmap = new CanvasWrapper.BitmapWrapper();
        questions.mostCurrent._secondbitmap = new CanvasWrapper.BitmapWrapper();
        questions.mostCurrent._phone = new Phone();
        _dialogactive = false;
        questions.mostCurrent._dialog1panel = new PanelWrapper();
        questions.mostCurrent._dialog2panel = new PanelWrapper();
        questions.mostCurrent._dialog1text = new WebViewWrapper();
        questions.mostCurrent._dialog1title = new LabelWrapper();
        questions.mostCurrent._okbutton = new ButtonWrapper();
        questions.mostCurrent._dialog2text = new WebViewWrapper();
        questions.mostCurrent._dialog2title = new LabelWrapper();
        questions.mostCurrent._nobutton = new ButtonWrapper();
        questions.mostCurrent._yesbutton = new ButtonWrapper();
        questions.mostCurrent._panel1 = new PanelWrapper();
        return "";
    }

    public static void _go_click() throws Exception {
        // Runs the resumable routine until its first wait; the rest continues later on processBA.
        new ResumableSub_Go_Click(null).resume(processBA, null);
    }

    public static String _javascript_callback() throws Exception {
        // Zoom out as far as possible
        while (mostCurrent._webview1.Zoom(false)) {}
        while (mostCurrent._webview3.Zoom(false)) {}
        return "";
    }

    public static String _javascript_callback2() throws Exception {
        while (mostCurrent._webview2.Zoom(false)) {}
        return "";
    }

    public static void _javascript_callbacka1() throws Exception {
        // The first answer view's callback goes through a resumable routine, while the other three
        // callbacks run straight through.
        new ResumableSub_Javascript_CallbackA1(null).resume(processBA, null);
    }

    public static String _javascript_callbacka2() throws Exception {
        while (mostCurrent._wa2.Zoom(false)) {}
        _wa2loaded = true;
        // Once all answer views are loaded, restore the saved answer state
        if (_wa1loaded && _wa3loaded && _wa4loaded) {
            // A saved state of 1 to 4 replays the click for the label of that choice, 1 for the
            // first label and 4 for the fourth. Any other value leaves the question unanswered.
            int state = _answerstates[_currentindex];
            if (state == 1) {
                _label2_click();
            } else if (state == 2) {
                _label3_click();
            } else if (state == 3) {
                _label4_click();
            } else if (state == 4) {
                _label5_click();
            } else {
                // Unanswered: all four choices become clickable again and no flag is pending.
                mostCurrent._label2.setEnabled(true);
                mostCurrent._label3.setEnabled(true);
                mostCurrent._label4.setEnabled(true);
                mostCurrent._label5.setEnabled(true);
                _flagpending = false;
            }
        }
        return "";
    }

    public static String _javascript_callbacka3() throws Exception {
        while (mostCurrent._wa3.Zoom(false)) {}
        _wa3loaded = true;
        // Same all-loaded check as the second answer view, seen from the third.
        if (_wa1loaded && _wa2loaded && _wa4loaded) {
            int state = _answerstates[_currentindex];
            if (state == 1) {
                _label2_click();
            } else if (state == 2) {
                _label3_click();
            } else if (state == 3) {
                _label4_click();
            } else if (state == 4) {
                _label5_click();
            } else {
                mostCurrent._label2.setEnabled(true);
                mostCurrent._label3.setEnabled(true);
                mostCurrent._label4.setEnabled(true);
                mostCurrent._label5.setEnabled(true);
                _flagpending = false;
            }
        }
        return "";
    }

    public static String _javascript_callbacka4() throws Exception {
        while (mostCurrent._wa4.Zoom(false)) {}
        _wa4loaded = true;
        // Same all-loaded check, seen from the fourth answer view.
        if (_wa1loaded && _wa2loaded && _wa3loaded) {
            int state = _answerstates[_currentindex];
            if (state == 1) {
                _label2_click();
            } else if (state == 2) {
                _label3_click();
            } else if (state == 3) {
                _label4_click();
            } else if (state == 4) {
                _label5_click();
            } else {
                mostCurrent._label2.setEnabled(true);
                mostCurrent._label3.setEnabled(true);
                mostCurrent._label4.setEnabled(true);
                mostCurrent._label5.setEnabled(true);
                _flagpending = false;
            }
        }
        return "";
    }

    public static String _label2_click() throws Exception {
        // Starts with the first drawable, which the correct-answer check below can replace for
        // this same view.
        mostCurrent._wa1.setBackground(mostCurrent.colorDrawables[0].getObject());
        // Highlight every correct answer
        if (quizList.contains("A")) {
            mostCurrent._wa1.setBackground(mostCurrent.colorDrawables[1].getObject());
            // Only a first answer counts. When the callbacks replay a saved choice, the state is
            // already 1, so revisiting a question never counts it twice.
            if (_answerstates[_currentindex] == 0) {
                _correctcount++;
            }
        }
        if (quizList.contains("B")) {
            mostCurrent._wa2.setBackground(mostCurrent.colorDrawables[1].getObject());
        }
        if (quizList.contains("C")) {
            mostCurrent._wa3.setBackground(mostCurrent.colorDrawables[1].getObject());
        }
        if (quizList.contains("D")) {
            mostCurrent._wa4.setBackground(mostCurrent.colorDrawables[1].getObject());
        }
        // Locks the question after one choice so the other labels cannot change the result or the
        // count.
        mostCurrent._label2.setEnabled(false);
        mostCurrent._label3.setEnabled(false);
        mostCurrent._label4.setEnabled(false);
        mostCurrent._label5.setEnabled(false);
        // Stored after the count check above, so that check still sees the earlier state.
        _answerstates[_currentindex] = 1;
        _flagpending = true;
        return "";
    }
}
