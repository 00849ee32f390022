/*
 * Drives one quiz screen on the B4A runtime: the Activity lifecycle methods build a BA context,
 * wait for the first layout, then raise activity_create, activity_resume and the other events that
 * reach the static underscore subs by name. Resume decrypts the question list from a copied asset
 * into _questionlist, where each question is a block of seven entries: text, four answers, correct
 * letters and explanation. Next, previous and the jump dialog move currentIndex and listOffset
 * together, then rebuild the question page, the answers and the explanation button. Answers show
 * as label text or as MathJax pages in four web views whose JavaScript callbacks replay a saved
 * choice once all have loaded. The choice for each question lives in answerStates and drives the
 * red and green highlights and correctCount; all quiz state is static and is reached through
 * mostCurrent.
 */
package joe.quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4j.object.JavaObject;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;
import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Quiz screen that pages through a flat question list in which each question takes seven
 * consecutive entries, starting at listOffset.
 */
public class questions extends Activity implements B4AActivity{
	/**
	 * The live instance; every static sub reaches views through it. onPause sets it to null on a
	 * real pause (dontPause false), and onResume sets it back, so a sub that runs while paused
	 * would fail on it.
	 */
	public static questions mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero layout width; reset in every onCreate so each new
	 * instance waits for its own layout before activity_create is raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in this process; afterFirstLayout passes it as
	 * FirstTime and then clears it.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Process-wide BA context, created by the first onCreate and kept for later instances of this
	 * activity.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
	/**
	 * The instance that was paused without finishing; a later onCreate finishes it if it is still
	 * alive and is not the new instance.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but leaves the activity marked running and
	 * keeps mostCurrent set.
	 */
	public static boolean dontPause;
	/**
	 * Cached on the first key press so subExists runs once per instance; null means not yet
	 * checked.
	 */
	private Boolean onKeySubExist = null;

    /**
     * One-based number of the question on screen; label6 shows it as "currentIndex/questionCount",
     * for example "3/10".
     */
    public static int currentIndex;
    public static int questionCount;
    /**
     * Index in _questionlist of the first of the current question's seven entries, kept equal to
     * (currentIndex - 1) * 7 by next, previous and the licence gate; question 4 starts at 21.
     */
    public static int listOffset;
	/**
	 * Counts questions whose first chosen answer was correct; a replayed answer never adds to it
	 * because the label clicks count only while the saved state is 0.
	 */
	public static int correctCount = 0;
/**
 * pageHtml caches the current question page so _button3_click and _fav_click can reload it without
 * rebuilding; imageName is the asset name of the current question or explanation image.
 */
public static String explanationText="",pageHtml="",imageName="";
    /**
     * Correct choice letters from entry +5; a choice counts as correct when this string contains
     * its letter, so "AC" marks both A and C green.
     */
    public static String correctAnswers = "";
    /**
     * True only when logo.jpg exists and decrypts to exactly "1"; while false, _nextbtn_click
     * refuses to go past question 3.
     */
    public static boolean flagPending;
    public static boolean _answerchosen;
    /**
     * When true at resume, every saved answer in answerStates is cleared before the screen is
     * drawn.
     */
    public static boolean answerLocked;
    /**
     * Set by the licence gate in _nextbtn_click and cleared at each resume; a pause while it is
     * set forces answerLocked, so the next resume clears the saved answers.
     */
    public static boolean answerBusy;
    /**
     * Choice saved per question: 0 means unanswered, 1 to 4 mean label2 to label5 (choices A to
     * D). Indexed by currentIndex, so slot 0 is unused.
     */
    public static int[] answerStates;
    /**
     * Asset name of the encrypted question list; image names use it minus its last four
     * characters, so it needs at least four. A name containing "math" or "phys" forces every
     * answer into MathJax.
     */
    public static String baseImageName = "";
    /**
     * Passed as the password to every ReadEncryptedObject call that reads the question list.
     */
    public static String answerText = "";
    // true when the matching answer is shown as plain label text instead of MathJax
    public static boolean _answer1plain;
    public static boolean _answer2plain;
    public static boolean _answer3plain;
    public static boolean _answer4plain;
    public static boolean _dialogactive;
    public static String _questiontext = "";
    public static String _answertext1 = "";
    public static String _answertext2 = "";
    public static String _answertext3 = "";
    public static String _answertext4 = "";
    /**
     * Each is set by its Javascript_CallbackA sub when that answer page has finished MathJax
     * rendering; they are cleared only in _globals.
     */
    public static boolean _wa1loaded;
    public static boolean _wa2loaded;
    public static boolean _wa3loaded;
    public static boolean _wa4loaded;
    public static String _questionid = "";
	public static String _answer1html = "";
	public static String _answer2html = "";
	public static String _answer3html = "";
	public static String _answer4html = "";
	public LabelWrapper _label4 = null;
	public LabelWrapper _label3 = null;
	public LabelWrapper _label2 = null;
	public LabelWrapper _label5 = null;
	public LabelWrapper _label1 = null;
    public LabelWrapper _label6 = null;
    public LabelWrapper _label7 = null;
    public List _questionlist = null;
	public WebViewWrapper _webview1 = null;
	public WebViewWrapper _webview2 = null;
	public WebViewWrapper _webview3 = null;
	public WebViewWrapper _wa1 = null;
	public WebViewWrapper _wa2 = null;
	public WebViewWrapper _wa3 = null;
	public WebViewWrapper _wa4 = null;
    public ButtonWrapper _button3 = null;
    public ButtonWrapper _exp = null;
    public ButtonWrapper _fav = null;
    public ButtonWrapper _prev = null;
    public ButtonWrapper _nextbtn = null;
    public ButtonWrapper _go = null;
	public b4xdialog _dialog = null;
	public WebViewSettings _webviewsettings = null;
	public WebViewExtras _webviewextras = null;
    /**
     * Highlight backgrounds: 0 is the red wrong-choice fill, 1 the green correct fill, 2 the
     * neutral fill every answer view gets before a question is shown. _globals creates four; three
     * are used.
     */
    public ColorDrawable[] colorDrawables = null;
    public CanvasWrapper.BitmapWrapper expBitmap = null;
    public CanvasWrapper.BitmapWrapper expHBitmap = null;
    public Phone phone = null;
    public PanelWrapper _dialog1panel = null;
    public PanelWrapper _dialog2panel = null;
    public WebViewWrapper _dialog1text = null;
    public WebViewWrapper _dialog2text = null;
	public LabelWrapper _dialog1title = null;
	public LabelWrapper _dialog2title = null;
	public ButtonWrapper _okbutton = null;
	public ButtonWrapper _nobutton = null;
	public ButtonWrapper _yesbutton = null;
	public EditTextWrapper _edittext1 = null;
    public PanelWrapper _panel1 = null;
    public labeltimer labelTimer = null;
    public main mainModule = null;
	public finalresult finalResultModule;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process creates processBA, binds the subs of this class to it
        // and records display density so dip conversions use the device scale.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "joe.quiz", "joe.quiz.questions");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (questions).");
				p.finish();
			}
		}
		// Stays marked paused until afterFirstLayout raises activity_resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView, or Android throws.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		if (fullScreen) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		// Clears the shared weak reference so nothing reaches the old activity BA while this one
		// waits for layout.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// Only when startFromActivity returns true is the layout poll posted here, 5 ms later.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a width, then pins its measured size into the
	 * layout params and runs afterFirstLayout once. It stops without work if layout already ran or
	 * mostCurrent became null through a pause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA, then globals, then activity_create, then activity_resume, in
	 * that order, because the event subs use the wrappers that _globals creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "joe.quiz", "joe.quiz.questions");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view ids so the views of this layout are numbered from the start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The main module's process globals are set before this module's _globals runs through the
        // "globals" event.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (questions) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished or replaced this instance; resume is raised only if it
		// is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (questions) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem menuItem) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(menuItem);
	}
    public static Class<?> getObject() {
		return questions.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before activity_keypress is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // The back key on API 18 and above is posted to the handler and reported as handled at
            // once; the keypress sub then runs later and may finish the activity itself.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
                BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key; a false result finishes
		 * the activity for back and passes any other key on to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // Returns early when activity_create has not run yet or another instance has become
        // current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event so none stays tied to a paused
		// window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (questions) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (questions) Pause event (activity is not paused). **");
        // UserClosed is isFinishing(), true when the activity is closing rather than going to the
        // background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance kept alive in the background is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the remembered instance so a destroyed activity is not finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On a return from the background, activity_resume is raised through a posted message; on
        // first start afterFirstLayout raises it instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and drops the resume if another instance became current before the
     * message ran, so a stale post cannot raise activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            questions current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (questions) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure, such as a
 * missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static String  _process_globals() throws Exception{
return "";
}


	public static String  _activity_create(boolean _firsttime) throws Exception{
// Runs before LoadLayout because enableSlowWholeDocumentDraw, called inside, must happen before
// any WebView is created, and the layout creates them. It also sizes answerStates.
_preparequiz();
mostCurrent._activity.LoadLayout("Qst",mostCurrent.activityBA);
// The dialog draws over the activity's root view; these colours and the button text apply to the
// jump dialog opened by _go_click.
mostCurrent._dialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())));
mostCurrent._dialog._bordercolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._dialog._shadowcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._dialog._backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (251),(int) (251),(int) (239));
mostCurrent._dialog._buttoncolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (242),(int) (233),(int) (179));
mostCurrent._dialog._buttonpressedcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (242),(int) (233),(int) (179));
mostCurrent._dialog._textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._dialog._buttontextcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._dialog._cornerradius = 10;
mostCurrent._dialog._buttontext = "انتقل إلى السؤال";
_answerchosen = anywheresoftware.b4a.keywords.Common.False;
correctCount = (int) (0);
mostCurrent._webviewsettings.setAllowFileAccess((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewsettings.setAllowFileAccess((android.webkit.WebView)(mostCurrent._webview2.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewsettings.setAllowFileAccess((android.webkit.WebView)(mostCurrent._webview3.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewsettings.setAllowFileAccess((android.webkit.WebView)(mostCurrent._wa1.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewsettings.setAllowFileAccess((android.webkit.WebView)(mostCurrent._wa2.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewsettings.setAllowFileAccess((android.webkit.WebView)(mostCurrent._wa3.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewsettings.setAllowFileAccess((android.webkit.WebView)(mostCurrent._wa4.getObject()),anywheresoftware.b4a.keywords.Common.True);
// Zoom controls are hidden on every web view; the answer views allow zoom so the JavaScript
// callbacks can zoom them fully out.
mostCurrent._webviewsettings.setDisplayZoomControls((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webviewsettings.setDisplayZoomControls((android.webkit.WebView)(mostCurrent._webview2.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webviewsettings.setDisplayZoomControls((android.webkit.WebView)(mostCurrent._webview3.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webviewsettings.setDefaultZoom((android.webkit.WebView)(mostCurrent._webview1.getObject()),"FAR");
mostCurrent._webviewsettings.setDisplayZoomControls((android.webkit.WebView)(mostCurrent._wa1.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webviewsettings.setDisplayZoomControls((android.webkit.WebView)(mostCurrent._wa2.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webviewsettings.setDisplayZoomControls((android.webkit.WebView)(mostCurrent._wa3.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webviewsettings.setDisplayZoomControls((android.webkit.WebView)(mostCurrent._wa4.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webviewsettings.setSupportZoom((android.webkit.WebView)(mostCurrent._wa1.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewsettings.setDefaultZoom((android.webkit.WebView)(mostCurrent._wa1.getObject()),"FAR");
mostCurrent._webviewsettings.setSupportZoom((android.webkit.WebView)(mostCurrent._wa2.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewsettings.setDefaultZoom((android.webkit.WebView)(mostCurrent._wa2.getObject()),"FAR");
mostCurrent._webviewsettings.setSupportZoom((android.webkit.WebView)(mostCurrent._wa3.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewsettings.setDefaultZoom((android.webkit.WebView)(mostCurrent._wa3.getObject()),"FAR");
mostCurrent._webviewsettings.setSupportZoom((android.webkit.WebView)(mostCurrent._wa4.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewsettings.setDefaultZoom((android.webkit.WebView)(mostCurrent._wa4.getObject()),"FAR");
// label1 acts as a frame 10 dip larger on each side than webview1, so its width and height grow by
// 20 dip.
mostCurrent._label1.SetLayout((int) (mostCurrent._webview1.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._webview1.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._webview1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (mostCurrent._webview1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// Order matters: webview3 is raised last, so it ends above webview2, and both sit above webview1.
mostCurrent._webview1.BringToFront();
mostCurrent._webview2.BringToFront();
mostCurrent._webview2.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._webview3.BringToFront();
// Registers the "B4A" object in each page so their scripts can call
// B4A.CallSub('Javascript_Callback...'), which reaches the matching subs in this class.
mostCurrent._webviewextras.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._webview1.getObject()),"B4A");
mostCurrent._webviewextras.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._webview2.getObject()),"B4A");
mostCurrent._webviewextras.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._webview3.getObject()),"B4A");
mostCurrent._webviewextras.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._wa1.getObject()),"B4A");
mostCurrent._webviewextras.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._wa2.getObject()),"B4A");
mostCurrent._webviewextras.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._wa3.getObject()),"B4A");
mostCurrent._webviewextras.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._wa4.getObject()),"B4A");
mostCurrent._webview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (251),(int) (239)));
mostCurrent._webview2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (251),(int) (239)));
mostCurrent._webview3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (251),(int) (239)));
// Transparent page backgrounds let the highlight drawable set on each answer view show through.
mostCurrent._wa1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._wa2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._wa3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._wa4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// label2 to label5 are the tap targets for choices A to D; bold centred text is how a plain answer
// appears.
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._label3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._label4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._label5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Initialize2 takes fill colour, corner radius, border width and border colour. colorDrawables
// must already hold at least three created drawables, or this indexing fails. Alpha 150 gives a
// fill about 59% opaque.
mostCurrent.colorDrawables[(int) (0)].Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (0),(int) (0)),(int) (20),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (255),(int) (0),(int) (0)));
mostCurrent.colorDrawables[(int) (1)].Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (255),(int) (0)),(int) (20),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (255),(int) (0)));
mostCurrent.colorDrawables[(int) (2)].Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (234),(int) (246),(int) (222)),(int) (20),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Blue);
// Both button images come from assets; expHBitmap marks a question without an explanation.
mostCurrent.expBitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exp.png");
mostCurrent.expHBitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exph.png");
return "";
}

public static String  _activity_pause(boolean _userclosed) throws Exception{
// A pause caused by the user closing the screen locks the answers, so the next resume clears them.
answerLocked = _userclosed;
// A pause while the licence dialog is open also locks them.
if (answerBusy) { 
answerLocked = Common.True;}
mostCurrent.labelTimer._stoptimer((int) (-3));
return "";
}
public static String  _activity_resume() throws Exception{
// Runs on every resume: reloads the dialogs, rereads the licence flag and the question list, then
// redraws the question at the current currentIndex and listOffset without moving them.
String _androidid = "";
RandomAccessFile _indicateor = null;
// The dialog layouts are loaded into their panels and hidden; panel1 is raised under both so it
// sits behind whichever dialog shows.
mostCurrent._dialog1panel.LoadLayout("Dialog1",mostCurrent.activityBA);
mostCurrent._dialog1text.setColor(Colors.White);
mostCurrent._dialog1text.setZoomEnabled(Common.False);
mostCurrent._dialog1text.setColor(Colors.White);
mostCurrent._dialog1text.setZoomEnabled(Common.False);
mostCurrent._dialog2panel.LoadLayout("Dialog2",mostCurrent.activityBA);
mostCurrent._dialog2text.setColor(Colors.White);
mostCurrent._dialog2text.setZoomEnabled(Common.False);
mostCurrent._dialog2panel.setVisible(Common.False);
mostCurrent._dialog1panel.setVisible(Common.False);
mostCurrent._panel1.setVisible(Common.False);
mostCurrent._panel1.BringToFront();
mostCurrent._dialog1panel.BringToFront();
mostCurrent._dialog2panel.BringToFront();
flagPending = Common.False;
// flagPending defaults to false and is set true only when the stored object reads back as exactly
// "1".
_indicateor = new RandomAccessFile();
_androidid = mostCurrent.phone.GetSettings("android_id");
// logo.jpg holds a flag encrypted with the device's Android ID
if (File.Exists(File.getDirInternal(),"logo.jpg")) { 
// The third Initialize argument is ReadOnly; this file is opened writable, the question asset
// below read-only.
_indicateor.Initialize(File.getDirInternal(),"logo.jpg",Common.False);
if (BA.ObjectToString(_indicateor.ReadEncryptedObject(_androidid,_indicateor.CurrentPosition)).compareTo("1")==0) { 
flagPending = Common.True;
 }else {
flagPending = Common.False;
 }
_indicateor.Close();
 }else {
flagPending = Common.False;
 }
answerBusy = Common.False;
// Without a category title or a list asset name there is nothing to show, so the lengths are
// logged and the screen closes.
if (main._categorytitle.length()==0 || baseImageName.length()==0) { 
Common.LogImpl("43342401",BA.NumberToString(baseImageName.length())+" "+BA.NumberToString(main._categorytitle.length()),Colors.Red);
mostCurrent._activity.Finish();
 }else {
// The asset is copied to internal storage on each resume because RandomAccessFile reads from
// there.
File.Copy(File.getDirAssets(),baseImageName,File.getDirInternal(),baseImageName);
_indicateor.Initialize(File.getDirInternal(),baseImageName,Common.True);
// the copied asset holds the encrypted question list
mostCurrent._questionlist = (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _indicateor.ReadEncryptedObject(answerText,_indicateor.CurrentPosition)));
_indicateor.Close();
// Drops the last four characters of the asset name and appends the question number: for "quiz.bin"
// at question 3 this gives "quiz3.png".
imageName = baseImageName.substring((int) (0),baseImageName.length()-4)+BA.NumberToString(currentIndex)+".png";
pageHtml = _buildpagehtml();
mostCurrent._webview1.LoadHtml(pageHtml);
_answer1plain = Common.False;
_answer2plain = Common.False;
_answer3plain = Common.False;
_answer4plain = Common.False;
// The four flags were just cleared, so any of them being true afterwards comes from _loadanswers().
_loadanswers();
// each question takes seven list entries
questionCount = (int) (mostCurrent._questionlist.getSize()/(double)7);
// For 70 list entries at question 3 this shows "3/10"; a list of 71 entries still gives 10
// questions because the division is truncated.
mostCurrent._label6.setText(BA.ObjectToCharSequence(BA.NumberToString(currentIndex)+"/"+BA.NumberToString(questionCount)));
correctAnswers = BA.ObjectToString(mostCurrent._questionlist.Get((int) (listOffset+5)));
explanationText = BA.ObjectToString(mostCurrent._questionlist.Get((int) (listOffset+6)));
// An explanation containing "@" shows the alternate image and disables the button.
if (explanationText.contains("@")) { 
// The button shows expHBitmap and cannot be pressed; otherwise it shows expBitmap and opens
// _exp_click.
mostCurrent._exp.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.expHBitmap.getObject()));
mostCurrent._exp.setEnabled(Common.False);
 }else {
mostCurrent._exp.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.expBitmap.getObject()));
mostCurrent._exp.setEnabled(Common.True);
 }
mostCurrent._label2.setEnabled(Common.True);
mostCurrent._label3.setEnabled(Common.True);
mostCurrent._label4.setEnabled(Common.True);
mostCurrent._label5.setEnabled(Common.True);
mostCurrent._label2.BringToFront();
mostCurrent._label3.BringToFront();
mostCurrent._label4.BringToFront();
mostCurrent._label5.BringToFront();
// Every answer starts on the neutral fill; a replayed choice below repaints it red or green.
mostCurrent._wa1.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._wa2.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._wa3.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._wa4.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._label7.setText(BA.ObjectToCharSequence(main._categorytitle+main._testtitle));
mostCurrent._webview2.setVisible(Common.False);
mostCurrent._webview3.setVisible(Common.False);
mostCurrent._button3.setVisible(Common.False);
// Resets the frame around webview1, here with a 10 pixel margin rather than 10 dip.
mostCurrent._label1.SetLayout((int) (mostCurrent._webview1.getLeft()-10),(int) (mostCurrent._webview1.getTop()-10),(int) (mostCurrent._webview1.getWidth()+20),(int) (mostCurrent._webview1.getHeight()+20));
// Saved answers are wiped after a user close or a pause during the licence dialog.
if (answerLocked) { 
for (int i = 0; i <= answerStates.length - 1; i++) {
answerStates[i] = 0;
}
 }
// When any answer was rendered by MathJax, the replay waits for the Javascript_CallbackA subs
// instead of running here, because those views are not ready yet.
if (_answer1plain==Common.True && _answer2plain==Common.True && _answer3plain==Common.True && _answer4plain==Common.True) { 
// replay the answer saved for the current question
switch (answerStates[currentIndex]) {
case 1: {
_label2_click();
 break; }
case 2: {
_label3_click();
 break; }
case 3: {
_label4_click();
 break; }
case 4: {
_label5_click();
 break; }
default: {
mostCurrent._label2.setEnabled(Common.True);
mostCurrent._label3.setEnabled(Common.True);
mostCurrent._label4.setEnabled(Common.True);
mostCurrent._label5.setEnabled(Common.True);
_answerchosen = Common.False;
 break; }
}
 }
 }
return "";
}
public static String  _button3_click() throws Exception{
// Closes the explanation and favourite views, moves the frame back to webview1 and reloads the
// cached page, which reruns its MathJax callback when the question uses "$".
mostCurrent._webview3.setVisible(Common.False);
mostCurrent._webview2.setVisible(Common.False);
mostCurrent._button3.setVisible(Common.False);
mostCurrent._label1.SetLayout((int) (mostCurrent._webview1.getLeft()-10),(int) (mostCurrent._webview1.getTop()-10),(int) (mostCurrent._webview1.getWidth()+20),(int) (mostCurrent._webview1.getHeight()+20));
mostCurrent._webview1.LoadHtml(pageHtml);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back while the explanation view is showing closes it and returns true, so HandleKeyDelayed does
// not finish the activity; any other key returns false.
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._webview2.getVisible()) { 
_button3_click();
return Common.True;
 }
return Common.False;
}
public static String  enableSlowWholeDocumentDraw() throws Exception{
// The static WebView call exists from API 21, so older devices skip it; it lets a web view be
// drawn as a whole document.
if (mostCurrent.phone.getSdkVersion()>=21) { 
new JavaObject().InitializeStatic("android.webkit.WebView").RunMethod("enableSlowWholeDocumentDraw",(Object[]) Common.Null);
 }
return "";
}

    public static String _fav_click() throws Exception{
 // Toggles webview3: when hidden it comes to the front with button3, the frame moves round it and
 // the current question page is rebuilt into it; when shown, both overlays close and webview1 gets
 // pageHtml again.
 if ( mostCurrent._webview3.getVisible()  ==false) {
 mostCurrent._webview3.setVisible(true);
 mostCurrent._button3.setVisible(true);
 mostCurrent._webview3.BringToFront();
 mostCurrent._button3.BringToFront();
 mostCurrent._label1.SetLayout((int) (mostCurrent._webview3.getLeft()-10),(int) (mostCurrent._webview3.getTop()-10),(int) (mostCurrent._webview3.getWidth()+20),(int) (mostCurrent._webview3.getHeight()+20));
 // Rebuilds imageName and pageHtml for the current question before loading, so webview3 shows the
 // same page as webview1.
 imageName = baseImageName.substring((int) (0),(int) (baseImageName.length()-4))+BA.NumberToString(currentIndex)+".png";
pageHtml = _buildpagehtml();
 mostCurrent._webview3.LoadHtml(pageHtml);
 }else {
 mostCurrent._webview3.setVisible(false);
mostCurrent._webview2.setVisible(false);
 mostCurrent._button3.setVisible(false);
 mostCurrent._label1.SetLayout((int) (mostCurrent._webview1.getLeft()-10),(int) (mostCurrent._webview1.getTop()-10),(int) (mostCurrent._webview1.getWidth()+20),(int) (mostCurrent._webview1.getHeight()+20));
 
 mostCurrent._webview1.LoadHtml(pageHtml);

 }
return "";
}


public static String _exp_click() throws Exception{
 // An open explanation is closed; otherwise it opens only after an answer is chosen, and before
 // that a toast asks for a choice.
 if ( mostCurrent._webview2.getVisible() ) {
 _button3_click();
}
 else if ( _answerchosen ) {
 mostCurrent._webview2.setVisible(true);
 mostCurrent._button3.setVisible(true);
 mostCurrent._webview2.BringToFront();
 mostCurrent._button3.BringToFront();
 // The explanation view gets a darker fill than the question views and the frame moves round it.
 mostCurrent._webview2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (225),(int) (210)));
 mostCurrent._label1.SetLayout((int) (mostCurrent._webview2.getLeft()-10),(int) (mostCurrent._webview2.getTop()-10),(int) (mostCurrent._webview2.getWidth()+20),(int) (mostCurrent._webview2.getHeight()+20));
 // Explanation images carry an "ex" prefix: for "quiz.bin" at question 4 this is "exquiz4.png".
 imageName = "ex"+baseImageName.substring((int) (0),(int) (baseImageName.length()-4))+BA.NumberToString(currentIndex)+".png";
 // '#' in the answer text marks a line break. The result is written back to the static
 // explanationText, and a second pass finds no '#' left.
 explanationText = explanationText.replace("#","<br>");
 // Four page variants follow: with or without "$" math, each with or without an explanation image
 // found in assets. The math pages stay hidden until MathJax finishes, then call
 // Javascript_Callback2 to zoom webview2 out.
 String html;
 // "$" marks TeX math, which is rendered through MathJax
 if ( explanationText.contains("$") ) {
 // The image is added only when that asset exists, so a missing image leaves the explanation text
 // alone.
 if ( anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),imageName)) {
 html = "<style> @font-face { font-family: \"MyFont\"; src: url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+" /fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot\"); src: url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot?#iefix\") format(\"embedded-opentype\"), "+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff2\") format(\"woff2\"),"+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff\") format(\"woff\"), "+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.ttf\") format(\"truetype\") ;}"+
" body{-webkit-user-Select: none;-moz-user-Select: -moz-none;-ms-user-Select: none;user-Select: none; font-size:6vw;}</style><html dir=\"rtl\"><head>"+
"<script type=\"text/x-mathjax-config\">MathJax.Hub.Queue(function(){document.getElementById(\"hide_page\").style.visibility = \"\"; B4A.CallSub('Javascript_Callback2' , true);});"+
"MathJax.Hub.Config({messageStyle: \"none\", showMathMenu: false, extensions: [\"tex2jax.js\"], jax: [\"input/TeX\",\"output/CommonHTML\"],tex2jax: {inlineMath: [[\"$\",\"$\"],[\"\\\\(\",\"\\\\)\"]] } });</script>"+
"<script Type=\"text/javascript\"  src=\"file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"math/MathJax.js")+"\"></script></head>"+
"<body><h3><p style=\"color:blue\">الشرح:</p></h3>"+
"  <p> <div id=\"hide_page\" style=\"visibility:hidden ;line-height: 1.6\"><center><b>"+explanationText+"</b><p><img src=\"file:///android_asset/"+imageName+"\"alt=\"image\" width=100% </img></p></center></div></body></html>";
 
 }
 else {
 html = "<style> @font-face { font-family: \"MyFont\"; src: url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot\"); src: url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot?#iefix\") format(\"embedded-opentype\"), "+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff2\") format(\"woff2\"),"+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff\") format(\"woff\"), "+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.ttf\") format(\"truetype\") ;}"+
" body{-webkit-user-Select: none;-moz-user-Select: -moz-none;-ms-user-Select: none;user-Select: none; font-size:6vw;}</style><html dir=\"rtl\"><head><script type=\"text/x-mathjax-config\">"+
"MathJax.Hub.Queue(function(){document.getElementById(\"hide_page\").style.visibility = \"\"; B4A.CallSub('Javascript_Callback2' , true);}); MathJax.Hub.Config({ messageStyle: \"none\", showMathMenu: false,  extensions: [\"tex2jax.js\"], jax: [\"input/TeX\",\"output/CommonHTML\"],tex2jax: {inlineMath: [[\"$\",\"$\"],[\"\\\\(\",\"\\\\)\"]] } });"+
"</script><script type=\"text/javascript\"  src=\"file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"math/MathJax.js")+"\"></script></head>"+
"<body><h3><p style=\"color:blue\">الشرح:</p></h3>"+
"<p> <div id=\"hide_page\" style=\"visibility:hidden; line-height: 1.6;\"><center><b>"+explanationText+"</b></center></div></body></html>";
 }
}
 else {
 // Pages without "$" load no MathJax and so make no callback; they keep their default zoom.
 if ( anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),imageName)) {
 html =" <style> @font-face { font-family: \"MyFont\"; src: url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot\"); src: url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot?#iefix\") format(\"embedded-opentype\"), "+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff2\") format(\"woff2\"),"+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff\") format(\"woff\"), "+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.ttf\") format(\"truetype\") ;}"+
" body{-webkit-user-Select: none;-moz-user-Select: -moz-none;-ms-user-Select: none;user-Select: none; font-size:6vw;}</style><html dir=\"rtl\"><body>"+
"<center><h3><p style=\"color:blue\">الشرح:</p></h3>"+
"<p style=\"line-height: 1.6\"><b>"+explanationText+"</b></p><img src=\"file:///android_asset/"+imageName+"\"alt=\"image\" width=100%</center></img></html></body>";
 }
 
 else {
 html =" <style> @font-face { font-family: \"MyFont\"; src: url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot\"); src: url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot?#iefix\") format(\"embedded-opentype\"), "+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff2\") format(\"woff2\"),"+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff\") format(\"woff\"), "+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.ttf\") format(\"truetype\") ;}"+
" body{-webkit-user-Select: none;-moz-user-Select: -moz-none;-ms-user-Select: none;user-Select: none; font-size:6vw;}</style><html dir=\"rtl\"><body>"+
"<center><h3><p style=\"color:blue\">الشرح:</p></h3>"+
"<p style=\"line-height: 1.6\"><b>"+explanationText+"</b></p></center></body></html>";
 }
 }
 
 // Loads whichever variant was built into the explanation view, which was brought to the front
 // above.
 mostCurrent._webview2.LoadHtml(html);

}
 else {
 // No answer chosen yet, so the explanation stays hidden and a toast is shown instead.
 anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("الرجاء اختيار إجابة للسؤال أولاً"),anywheresoftware.b4a.keywords.Common.False);

 }
return "";
}





    /**
     * Gives the current activity fresh views and clears the shared static question and answer
     * state, including the loaded flags and the chosen-answer flag.
     */
    public static String _globals() throws Exception {
        // These run with mostCurrent set by afterFirstLayout; each call replaces every wrapper of
        // that instance with a fresh empty one.
        questions.mostCurrent._label4 = new LabelWrapper();
        questions.mostCurrent._label3 = new LabelWrapper();
        questions.mostCurrent._label2 = new LabelWrapper();
        questions.mostCurrent._questionlist = new List();
        questions.mostCurrent._label5 = new LabelWrapper();
        questions.mostCurrent._label6 = new LabelWrapper();
        correctAnswers = "";
        _questionid = "";
        _answerchosen = false;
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
        explanationText = "";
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
        // Four drawables are created so _activity_create can initialise indexes 0 to 2 without a
        // null entry.
        questions.mostCurrent.colorDrawables = new ColorDrawable[4];
        int length = questions.mostCurrent.colorDrawables.length;
        for (int i = 0; i < length; i++) {
            questions.mostCurrent.colorDrawables[i] = new ColorDrawable();
        }
        questions.mostCurrent.expBitmap = new CanvasWrapper.BitmapWrapper();
        questions.mostCurrent.expHBitmap = new CanvasWrapper.BitmapWrapper();
        questions.mostCurrent.phone = new Phone();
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
        questions.mostCurrent._edittext1 = new EditTextWrapper();
        // The timer helper is created here so _activity_pause can stop it.
        questions.mostCurrent.labelTimer = new labeltimer();
        return "";
    }

    public static void _go_click() throws Exception {
        // Starts the dialog flow and returns at once; the chosen number is handled when the dialog
        // completes and resumes ResumableSub_Go_Click.
        new ResumableSub_Go_Click(null).resume(processBA, null);
    }

    /**
     * Called by the question page once MathJax has typeset it; Zoom(false) returns false when the
     * view cannot zoom out further, so each loop ends fully zoomed out.
     */
    public static String _javascript_callback() throws Exception {
        // Zoom out as far as possible
        while (mostCurrent._webview1.Zoom(false)) {}
        while (mostCurrent._webview3.Zoom(false)) {}
        return "";
    }

    /**
     * Called by the math variants of the explanation page built in _exp_click.
     */
    public static String _javascript_callback2() throws Exception {
        while (mostCurrent._webview2.Zoom(false)) {}
        return "";
    }

    public static void _javascript_callbacka1() throws Exception {
        // Runs the first answer's callback through a resumable sub that does the same work as the
        // A2 to A4 subs below.
        new ResumableSub_Javascript_CallbackA1(null).resume(processBA, null);
    }

    public static String _javascript_callbacka2() throws Exception {
        // Zooms the second answer view fully out, then marks it loaded.
        while (mostCurrent._wa2.Zoom(false)) {}
        _wa2loaded = true;
        // Once all answer views are loaded, restore the saved answer state
        if (_wa1loaded && _wa3loaded && _wa4loaded) {
            int state = answerStates[currentIndex];
            // A saved 2 replays _label3_click, which repaints the red and green fills and disables
            // all four choices without counting again.
            if (state == 1) {
                _label2_click();
            } else if (state == 2) {
                _label3_click();
            } else if (state == 3) {
                _label4_click();
            } else if (state == 4) {
                _label5_click();
            } else {
                // Unanswered: all four choices become clickable again and no answer is chosen.
                mostCurrent._label2.setEnabled(true);
                mostCurrent._label3.setEnabled(true);
                mostCurrent._label4.setEnabled(true);
                mostCurrent._label5.setEnabled(true);
                _answerchosen = false;
            }
        }
        return "";
    }

    public static String _javascript_callbacka3() throws Exception {
        // Same as _javascript_callbacka2, for the third answer view.
        while (mostCurrent._wa3.Zoom(false)) {}
        _wa3loaded = true;
        if (_wa1loaded && _wa2loaded && _wa4loaded) {
            int state = answerStates[currentIndex];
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
                _answerchosen = false;
            }
        }
        return "";
    }

    public static String _javascript_callbacka4() throws Exception {
        // Same as _javascript_callbacka2, for the fourth answer view.
        while (mostCurrent._wa4.Zoom(false)) {}
        _wa4loaded = true;
        if (_wa1loaded && _wa2loaded && _wa3loaded) {
            int state = answerStates[currentIndex];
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
                _answerchosen = false;
            }
        }
        return "";
    }

    public static String _label2_click() throws Exception {
        // Choice A is painted red first; if it is also correct, the green check below overwrites
        // it. With correctAnswers "C", wa1 stays red and wa3 turns green.
        mostCurrent._wa1.setBackground(mostCurrent.colorDrawables[0].getObject());
        // Highlight every correct answer
        if (correctAnswers.contains("A")) {
            mostCurrent._wa1.setBackground(mostCurrent.colorDrawables[1].getObject());
            // Counts only a first answer; a replay finds the saved state already nonzero and
            // leaves correctCount alone.
            if (answerStates[currentIndex] == 0) {
                correctCount++;
            }
        }
        if (correctAnswers.contains("B")) {
            mostCurrent._wa2.setBackground(mostCurrent.colorDrawables[1].getObject());
        }
        if (correctAnswers.contains("C")) {
            mostCurrent._wa3.setBackground(mostCurrent.colorDrawables[1].getObject());
        }
        if (correctAnswers.contains("D")) {
            mostCurrent._wa4.setBackground(mostCurrent.colorDrawables[1].getObject());
        }
        // All four choices are disabled, so a question can be answered once until its saved state
        // is cleared.
        mostCurrent._label2.setEnabled(false);
        mostCurrent._label3.setEnabled(false);
        mostCurrent._label4.setEnabled(false);
        mostCurrent._label5.setEnabled(false);
        // Records choice A for this question so the next visit replays it.
        answerStates[currentIndex] = 1;
        _answerchosen = true;
        return "";
    }


public static String _nextbtn_click() throws Exception{
int _n = 0;
int _i = 0;
int _j = 0;
// An unactivated copy only shows the first questions; go back to the start and ask for activation
if (flagPending==anywheresoftware.b4a.keywords.Common.False && currentIndex>=3) { 
// The gate moves back to question 1 with listOffset 0 and zeroes the score; answerBusy marks that
// the dialog is open.
currentIndex = (int) (1);
listOffset = (int) (0);
correctCount = (int) (0);
answerBusy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._dialog1title.setText(BA.ObjectToCharSequence("هذه النسخة غير مفعلة"));
// Fills and shows dialog1 over panel1; _okbutton_click later matches this title text to close the
// screen.
mostCurrent._dialog1text.LoadHtml("<html dir=\"rtl\"; style=\"font-size:5vw\">"+"للاستمرار في استعراض باقي الأسئلة عليك تفعيل التطبيق وذلك بإدخال كود التفعيل الخاص بجهازك والذي يتم تزويدك به بعد دفع ثمن التطبيق "+"</html>");
mostCurrent._panel1.BringToFront();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialog1panel.BringToFront();
mostCurrent._dialog1panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Nothing else runs while the gate is shown; the page on screen is not rebuilt.
if (true) return "";
 };
// Before the last question this moves forward one block; at the last question it checks for
// unanswered ones instead.
if (currentIndex<questionCount) { 
// each question takes seven entries in the list
listOffset = (int) (listOffset+7);
currentIndex = (int) (currentIndex+1);
mostCurrent._label6.setText(BA.ObjectToCharSequence(BA.NumberToString(currentIndex)+"/"+BA.NumberToString(questionCount)));
// Recomputes imageName for the new question, for example "quiz5.png".
imageName = baseImageName.substring((int) (0),(int) (baseImageName.length()-4))+BA.NumberToString(currentIndex)+".png";
pageHtml = _buildpagehtml();
mostCurrent._webview1.LoadHtml(pageHtml);
// Cleared before _loadanswers so only answers it shows as labels end up true.
_answer1plain = anywheresoftware.b4a.keywords.Common.False;
_answer2plain = anywheresoftware.b4a.keywords.Common.False;
_answer3plain = anywheresoftware.b4a.keywords.Common.False;
_answer4plain = anywheresoftware.b4a.keywords.Common.False;
// The previous question's red and green fills are replaced by the neutral one.
mostCurrent._wa1.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._wa2.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._wa3.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._wa4.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._label2.BringToFront();
mostCurrent._label3.BringToFront();
mostCurrent._label4.BringToFront();
mostCurrent._label5.BringToFront();
// Answers are loaded before entries +5 and +6 are read, which changes nothing here because
// _loadanswers does not use them.
_loadanswers();
correctAnswers = BA.ObjectToString(mostCurrent._questionlist.Get((int) (listOffset+5)));
explanationText = BA.ObjectToString(mostCurrent._questionlist.Get((int) (listOffset+6)));
// "@" marks a question without an explanation
if (explanationText.contains("@")) { 
mostCurrent._exp.SetBackgroundImageNew(mostCurrent.expHBitmap.getObject());
mostCurrent._exp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._exp.SetBackgroundImageNew(mostCurrent.expBitmap.getObject());
mostCurrent._exp.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Replays now only when all four answers are plain labels; MathJax answers replay from their
// callbacks.
if (_answer1plain && _answer2plain && _answer3plain && _answer4plain) { 
// restore the answer already chosen for this question, if any
switch (BA.switchObjectToInt(answerStates[currentIndex],(int) (1),(int) (2),(int) (3),(int) (4))) {
// switchObjectToInt returns the position of the matching value, so state 1 gives case 0 (label2),
// 4 gives case 3 (label5), and 0 falls to default.
case 0: {
_label2_click();
 break; }
case 1: {
_label3_click();
 break; }
case 2: {
_label4_click();
 break; }
case 3: {
_label5_click();
 break; }
default: {
mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_answerchosen = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
 };
// Any open explanation or favourite view closes, and webview1 reloads the new question page.
_button3_click();
 }else {
// Sets _n to 1 when any of questions 1 to questionCount still has state 0; slot 0 is skipped
// because it belongs to no question.
_n = (int) (0);
{
final int step102 = 1;
final int limit102 = questionCount;
for (_i = (int) (1) ; (step102 > 0 && _i <= limit102) || (step102 < 0 && _i >= limit102); _i = ((int)(0 + _i + step102)) ) {
if (answerStates[_i]==0) { 
_n = (int) (1);
 };
 }
};
// some questions are still unanswered
if (_n!=0) { 
// Unanswered questions remain, so dialog2 asks whether to finish; _yesbutton_click ends the quiz
// and _nobutton_click returns to it.
mostCurrent._dialog2title.setText(BA.ObjectToCharSequence("انتهت الأسئلة!"));
mostCurrent._dialog2text.LoadHtml("<html dir=\"rtl\"; style=\"font-size:5vw\">"+"لكن ما زال هناك بعض الأسئلة لم تقم بالإجابة عليها<br>هل تريد إنهاء الاختبار؟"+"</html>");
mostCurrent._panel1.BringToFront();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialog2panel.BringToFront();
mostCurrent._dialog2panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
{
// Every question is answered: saved answers are cleared, the final result screen starts and this
// one finishes; correctCount is left unchanged.
final int step113 = 1;
final int limit113 = (int) ((answerStates.length-1));
for (_j = (int) (0) ; (step113 > 0 && _j <= limit113) || (step113 < 0 && _j >= limit113); _j = ((int)(0 + _j + step113)) ) {
answerStates[_j] = (int) (0);
 }
};
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.finalResultModule.getObject()));
mostCurrent._activity.Finish();
 };
 };
return "";
}
public static String _nobutton_click() throws Exception{
// Hides dialog2 and its backdrop; the activity finishes only when dialog2title contains the same
// notice text _nextbtn_click puts in dialog1title.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dialog2panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._dialog2title.getText().contains("هذه النسخة غير مفعلة")) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _okbutton_click() throws Exception{
// Hides dialog1 and its backdrop; after the licence notice the screen finishes, since the gate has
// already moved back to question 1.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dialog1panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._dialog1title.getText().contains("هذه النسخة غير مفعلة")) { 
mostCurrent._activity.Finish();
 };
return "";
}
	// Shows the four answers of the current question, either as label text or as MathJax pages in the web views.
	public static String _loadanswers() throws Exception{
// Shared page head: internal fonts, no text selection, blue text on one line, and a box that
// centres the answer paragraph both ways.
String header = "<style>@font-face { font-family: \"MyFont\"; src: url(\"file://" + File.getDirInternal()
        + "/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot\"); src: url(\"file://" + File.getDirInternal()
        + "/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot?#iefix\") format(\"embedded-opentype\"),  url(\"file://"
        + File.getDirInternal() + "/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff2\") format(\"woff2\"), url(\"file://"
        + File.getDirInternal() + "/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff\") format(\"woff\"),  url(\"file://"
        + File.getDirInternal()
        + "/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.ttf\") format(\"truetype\") ;} body{-webkit-user-Select: none;-moz-user-Select: -moz-none;-ms-user-Select: none;user-Select: none;  color:blue;font-size:5vw;white-space:nowrap; }.box{height:100%;position: relative; text-align: center;}.box p {margin: 0;position: absolute;top: 50%;left: 50%; -ms-transform: translate(-50% , -50%);-webkit-transform: translate(-50% , -50%); transform: translate(-50% , -50%)}</style><html dir=\"rtl\">";
// Labels and answer views are blanked first so nothing from the previous question stays on screen.
mostCurrent._label2.setText(BA.ObjectToCharSequence(""));
mostCurrent._label3.setText(BA.ObjectToCharSequence(""));
mostCurrent._label4.setText(BA.ObjectToCharSequence(""));
mostCurrent._label5.setText(BA.ObjectToCharSequence(""));
mostCurrent._wa1.LoadHtml("");
mostCurrent._wa2.LoadHtml("");
mostCurrent._wa3.LoadHtml("");
mostCurrent._wa4.LoadHtml("");
// Answer slots sit at listOffset + 1 to + 4 and map to label2 to label5 and wa1 to wa4.
String answer1 = BA.ObjectToString(mostCurrent._questionlist.Get(listOffset + 1));
// Plain label text is used only when the answer has no "$" and the asset name contains neither
// "math" nor "phys"; any other answer becomes a MathJax page in wa1.
if (!answer1.contains("$") && !baseImageName.contains("math") && !baseImageName.contains("phys")) {
mostCurrent._label2.setText(BA.ObjectToCharSequence(answer1));
_answer1plain = true;
 }else {
// The script reveals the hidden paragraph, calls Javascript_CallbackA1, and shrinks wide math:
// with a parent 340 wide, W is 300, so a 400 wide formula gets 95*300/400 = 71.25% font size and
// is rendered again.
_answer1html = header
        + "<head><script type=\"text/javascript\">window.MathJax = {AuthorInit: function () { MathJax.Hub.Register.StartupHook(\"Begin\",function () { MathJax.Hub.Queue(function(){document.getElementById(\"rescale\").style.visibility = \"\"; B4A.CallSub('Javascript_CallbackA1' , true); var math = document.getElementById(\"rescale\");var w = math.offsetWidth, W =math.parentNode.offsetWidth-40;if (w > W) {math.style.fontSize = (95*W/w)+\"%\";MathJax.Hub.getAllJax(math)[0].Rerender();}});});} ,tex2jax: {inlineMath: [[\"$\",\"$\"],[\"\\\\(\",\"\\\\)\"]] },extensions: [\"tex2jax.js\"],jax: [\"input/TeX\",\"output/CommonHTML\"] , \"CommonHTML\": {scale: 110 , styles: {\".MathJax\": {color: \"#0000FF\"}}}, messageStyle: \"none\", showMathMenu: false , displayAlign: \"center\"};</script><script Type=\"text/javascript\"  src=\"file://"
        + File.Combine(File.getDirInternal(), "math/MathJax.js")
        + "\"></script></head><body><div class=\"box\"><p id=\"rescale\" style=\"display:inline-block ; visibility:hidden \">"
        + answer1 + "</p></div></body></html>";
// Loading is asynchronous; wa1 is ready only when its callback arrives, which is why the replay
// waits for it.
mostCurrent._wa1.LoadHtml(_answer1html);
 };
String answer2 = BA.ObjectToString(mostCurrent._questionlist.Get(listOffset + 2));
if (!answer2.contains("$") && !baseImageName.contains("math") && !baseImageName.contains("phys")) {
// Same rule as the first answer, writing to label3 or wa2, whose page calls Javascript_CallbackA2.
mostCurrent._label3.setText(BA.ObjectToCharSequence(answer2));
_answer2plain = true;
 }else {
_answer2html = header
        + "<head><script type=\"text/javascript\">window.MathJax = {AuthorInit: function () { MathJax.Hub.Register.StartupHook(\"Begin\",function () { MathJax.Hub.Queue(function(){document.getElementById(\"rescale\").style.visibility = \"\"; B4A.CallSub('Javascript_CallbackA2' , true); var math = document.getElementById(\"rescale\");var w = math.offsetWidth, W =math.parentNode.offsetWidth-40;if (w > W) {math.style.fontSize = (95*W/w)+\"%\";MathJax.Hub.getAllJax(math)[0].Rerender();}});});} ,tex2jax: {inlineMath: [[\"$\",\"$\"],[\"\\\\(\",\"\\\\)\"]] },extensions: [\"tex2jax.js\"],jax: [\"input/TeX\",\"output/CommonHTML\"] , \"CommonHTML\": {scale: 110 , styles: {\".MathJax\": {color: \"#0000FF\"}}}, messageStyle: \"none\", showMathMenu: false , displayAlign: \"center\"};</script><script Type=\"text/javascript\"  src=\"file://"
        + File.Combine(File.getDirInternal(), "math/MathJax.js")
        + "\"></script></head><body><div class=\"box\"><p id=\"rescale\" style=\"display:inline-block ; visibility:hidden \">"
        + answer2 + "</p></div></body></html>";
mostCurrent._wa2.LoadHtml(_answer2html);
 };
String answer3 = BA.ObjectToString(mostCurrent._questionlist.Get(listOffset + 3));
if (!answer3.contains("$") && !baseImageName.contains("math") && !baseImageName.contains("phys")) {
// Same rule, writing to label4 or wa3, whose page calls Javascript_CallbackA3.
mostCurrent._label4.setText(BA.ObjectToCharSequence(answer3));
_answer3plain = true;
 }else {
_answer3html = header
        + "<head><script type=\"text/javascript\">window.MathJax = {AuthorInit: function () { MathJax.Hub.Register.StartupHook(\"Begin\",function () { MathJax.Hub.Queue(function(){document.getElementById(\"rescale\").style.visibility = \"\"; B4A.CallSub('Javascript_CallbackA3' , true); var math = document.getElementById(\"rescale\");var w = math.offsetWidth, W =math.parentNode.offsetWidth-40;if (w > W) {math.style.fontSize = (95*W/w)+\"%\";MathJax.Hub.getAllJax(math)[0].Rerender();}});});} ,tex2jax: {inlineMath: [[\"$\",\"$\"],[\"\\\\(\",\"\\\\)\"]] },extensions: [\"tex2jax.js\"],jax: [\"input/TeX\",\"output/CommonHTML\"] , \"CommonHTML\": {scale: 110 , styles: {\".MathJax\": {color: \"#0000FF\"}}}, messageStyle: \"none\", showMathMenu: false , displayAlign: \"center\"};</script><script Type=\"text/javascript\"  src=\"file://"
        + File.Combine(File.getDirInternal(), "math/MathJax.js")
        + "\"></script></head><body><div class=\"box\"><p id=\"rescale\" style=\"display:inline-block ; visibility:hidden \">"
        + answer3 + "</p></div></body></html>";
mostCurrent._wa3.LoadHtml(_answer3html);
 };
String answer4 = BA.ObjectToString(mostCurrent._questionlist.Get(listOffset + 4));
if (!answer4.contains("$") && !baseImageName.contains("math") && !baseImageName.contains("phys")) {
// Same rule, writing to label5 or wa4, whose page calls Javascript_CallbackA4.
mostCurrent._label5.setText(BA.ObjectToCharSequence(answer4));
_answer4plain = true;
 }else {
_answer4html = header
        + "<head><script type=\"text/javascript\">window.MathJax = {AuthorInit: function () { MathJax.Hub.Register.StartupHook(\"Begin\",function () { MathJax.Hub.Queue(function(){document.getElementById(\"rescale\").style.visibility = \"\"; B4A.CallSub('Javascript_CallbackA4' , true); var math = document.getElementById(\"rescale\");var w = math.offsetWidth, W =math.parentNode.offsetWidth-40;if (w > W) {math.style.fontSize = (95*W/w)+\"%\";MathJax.Hub.getAllJax(math)[0].Rerender();}});});} ,tex2jax: {inlineMath: [[\"$\",\"$\"],[\"\\\\(\",\"\\\\)\"]] },extensions: [\"tex2jax.js\"],jax: [\"input/TeX\",\"output/CommonHTML\"] , \"CommonHTML\": {scale: 110 , styles: {\".MathJax\": {color: \"#0000FF\"}}}, messageStyle: \"none\", showMathMenu: false , displayAlign: \"center\"};</script><script Type=\"text/javascript\"  src=\"file://"
        + File.Combine(File.getDirInternal(), "math/MathJax.js")
        + "\"></script></head><body><div class=\"box\"><p id=\"rescale\" style=\"display:inline-block ; visibility:hidden \">"
        + answer4 + "</p></div></body></html>";
mostCurrent._wa4.LoadHtml(_answer4html);
 };
return "";
}

	// Goes back to the previous question; each question takes seven entries in the question list.
	public static String _prev_click() throws Exception{
// At question 1 nothing moves and a toast is shown instead.
if (currentIndex > 1) {
// Moves back one block, keeping listOffset equal to (currentIndex - 1) * 7: from question 4 at
// offset 21 to question 3 at offset 14.
listOffset -= 7;
currentIndex = currentIndex - 1;
mostCurrent._label6.setText(BA.ObjectToCharSequence(BA.NumberToString(currentIndex) + "/"
        + BA.NumberToString(questionCount)));
imageName = baseImageName.substring(0, baseImageName.length() - 4)
        + BA.NumberToString(currentIndex) + ".png";
pageHtml = _buildpagehtml();
mostCurrent._webview1.LoadHtml(pageHtml);
// Cleared before _loadanswers so only answers it shows as labels end up true.
_answer1plain = false;
_answer2plain = false;
_answer3plain = false;
_answer4plain = false;
_loadanswers();
// Entries + 5 and + 6 of the block hold the correct letters and the explanation for this question.
correctAnswers = BA.ObjectToString(mostCurrent._questionlist.Get(listOffset + 5));
explanationText = BA.ObjectToString(mostCurrent._questionlist.Get(listOffset + 6));
// An explanation containing "@" shows expHBitmap on the exp button and disables it; any other
// shows expBitmap and enables it.
if (explanationText.contains("@")) {
mostCurrent._exp.SetBackgroundImageNew(mostCurrent.expHBitmap.getObject());
mostCurrent._exp.setEnabled(false);
 }else {
mostCurrent._exp.SetBackgroundImageNew(mostCurrent.expBitmap.getObject());
mostCurrent._exp.setEnabled(true);
 };
// The neutral fill replaces any red or green left from the question just left.
mostCurrent._wa1.setBackground(mostCurrent.colorDrawables[2].getObject());
mostCurrent._wa2.setBackground(mostCurrent.colorDrawables[2].getObject());
mostCurrent._wa3.setBackground(mostCurrent.colorDrawables[2].getObject());
mostCurrent._wa4.setBackground(mostCurrent.colorDrawables[2].getObject());
mostCurrent._label2.BringToFront();
mostCurrent._label3.BringToFront();
mostCurrent._label4.BringToFront();
mostCurrent._label5.BringToFront();
// Replays the saved choice now only when all four answers are plain labels; otherwise the answer
// callbacks do it.
if (_answer1plain && _answer2plain && _answer3plain && _answer4plain) {
// answerStates is read by the 1-based question index, so it needs at least questionCount + 1
// slots.
int answerState = answerStates[currentIndex];
if (answerState == 1) {
_label2_click();
 }else if (answerState == 2) {
_label3_click();
 }else if (answerState == 3) {
_label4_click();
 }else if (answerState == 4) {
_label5_click();
 }else {
mostCurrent._label2.setEnabled(true);
mostCurrent._label3.setEnabled(true);
mostCurrent._label4.setEnabled(true);
mostCurrent._label5.setEnabled(true);
_answerchosen = false;
 };
 };
// Closes any open explanation or favourite view and reloads the page into webview1.
_button3_click();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0642\u062f \u0648\u0635\u0644\u062a \u0625\u0644\u0649 \u0627\u0644\u0633\u0624\u0627\u0644 \u0627\u0644\u0623\u0648\u0644"),
        false);
 };
return "";
}
/**
 * Starts the quiz at question 1, offset 0, and sizes answerStates from the question list asset; if
 * the asset is missing, answerStates keeps a single slot.
 */
public static String  _preparequiz() throws Exception{
// Called before the layout creates any WebView, which the static Android call requires.
enableSlowWholeDocumentDraw();
currentIndex = 1;
listOffset = 0;
answerStates = new int[1];
if (File.Exists(File.getDirAssets(),baseImageName)) { 
File.Copy(File.getDirAssets(),baseImageName,File.getDirInternal(),baseImageName);
RandomAccessFile _raf = new RandomAccessFile();
// The list is read only to count it: 70 entries give 70/7 + 1 = 11 slots, indexes 1 to 10 for
// questions and 0 unused.
_raf.Initialize(File.getDirInternal(),baseImageName,Common.True);
// one slot a question, read by the 1-based question index
answerStates = new int[((java.util.List) _raf.ReadEncryptedObject(answerText,_raf.CurrentPosition)).size()/7+1];
_raf.Close();
 };
return "";
}
// The page of the current question: its text (entry +0) and image imageName when the asset exists;
// "$" marks TeX, typeset by MathJax, which then calls Javascript_Callback.
public static String  _buildpagehtml() throws Exception{
// Entry +0 of the current block is the question text.
String _q = BA.ObjectToString(mostCurrent._questionlist.Get(listOffset));
String _img = "";
// The image paragraph is added only when the asset named by imageName exists; otherwise the page
// shows text alone.
if (File.Exists(File.getDirAssets(),imageName)) { 
_img = "<p><img src=\"file:///android_asset/"+imageName+"\" alt=\"image\" width=100%></p>";
 };
// The shared head declares only the TrueType font and sets right-to-left text at 6vw.
String _head = "<style> @font-face { font-family: \"MyFont\"; src: url(\"file://"+File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.ttf\") format(\"truetype\") ;}"+
" body{-webkit-user-Select: none;user-Select: none; font-family: MyFont; font-size:6vw;}</style><html dir=\"rtl\"><head>";
// With "$", the body stays hidden until MathJax finishes, then becomes visible and calls
// Javascript_Callback to zoom the question views out.
if (_q.contains("$")) { 
return _head+"<script type=\"text/x-mathjax-config\">MathJax.Hub.Queue(function(){document.getElementById(\"hide_page\").style.visibility = \"\"; B4A.CallSub('Javascript_Callback' , true);});"+
"MathJax.Hub.Config({messageStyle: \"none\", showMathMenu: false, extensions: [\"tex2jax.js\"], jax: [\"input/TeX\",\"output/CommonHTML\"],tex2jax: {inlineMath: [[\"$\",\"$\"],[\"\\\\(\",\"\\\\)\"]] } });</script>"+
"<script type=\"text/javascript\" src=\"file://"+File.Combine(File.getDirInternal(),"math/MathJax.js")+"\"></script></head>"+
"<body><div id=\"hide_page\" style=\"visibility:hidden; line-height: 1.6\"><center><b>"+_q+"</b>"+_img+"</center></div></body></html>";
 };
// Without "$", no MathJax loads and no callback arrives.
return _head+"</head><body><center><b>"+_q+"</b>"+_img+"</center></body></html>";
}
    public static String _label3_click() throws Exception {
        // Choice B is painted red first and turns green below if the correct letters contain "B";
        // only that case counts toward correctCount, on a first answer.
        mostCurrent._wa2.setBackground(mostCurrent.colorDrawables[0].getObject());
        if (correctAnswers.contains("A")) {
            mostCurrent._wa1.setBackground(mostCurrent.colorDrawables[1].getObject());
        }
        if (correctAnswers.contains("B")) {
            mostCurrent._wa2.setBackground(mostCurrent.colorDrawables[1].getObject());
            if (answerStates[currentIndex] == 0) {
                correctCount++;
            }
        }
        if (correctAnswers.contains("C")) {
            mostCurrent._wa3.setBackground(mostCurrent.colorDrawables[1].getObject());
        }
        if (correctAnswers.contains("D")) {
            mostCurrent._wa4.setBackground(mostCurrent.colorDrawables[1].getObject());
        }
        mostCurrent._label2.setEnabled(false);
        mostCurrent._label3.setEnabled(false);
        mostCurrent._label4.setEnabled(false);
        mostCurrent._label5.setEnabled(false);
        // Records choice B; all choices were disabled just above.
        answerStates[currentIndex] = 2;
        _answerchosen = true;
        return "";
    }
    public static String _label4_click() throws Exception {
        // Choice C is painted red first and turns green if the letters contain "C", counting only
        // on a first answer.
        mostCurrent._wa3.setBackground(mostCurrent.colorDrawables[0].getObject());
        if (correctAnswers.contains("A")) {
            mostCurrent._wa1.setBackground(mostCurrent.colorDrawables[1].getObject());
        }
        if (correctAnswers.contains("B")) {
            mostCurrent._wa2.setBackground(mostCurrent.colorDrawables[1].getObject());
        }
        if (correctAnswers.contains("C")) {
            mostCurrent._wa3.setBackground(mostCurrent.colorDrawables[1].getObject());
            if (answerStates[currentIndex] == 0) {
                correctCount++;
            }
        }
        if (correctAnswers.contains("D")) {
            mostCurrent._wa4.setBackground(mostCurrent.colorDrawables[1].getObject());
        }
        mostCurrent._label2.setEnabled(false);
        mostCurrent._label3.setEnabled(false);
        mostCurrent._label4.setEnabled(false);
        mostCurrent._label5.setEnabled(false);
        answerStates[currentIndex] = 3;
        _answerchosen = true;
        return "";
    }
    public static String _label5_click() throws Exception {
        // Choice D is painted red first and turns green if the letters contain "D", counting only
        // on a first answer.
        mostCurrent._wa4.setBackground(mostCurrent.colorDrawables[0].getObject());
        if (correctAnswers.contains("A")) {
            mostCurrent._wa1.setBackground(mostCurrent.colorDrawables[1].getObject());
        }
        if (correctAnswers.contains("B")) {
            mostCurrent._wa2.setBackground(mostCurrent.colorDrawables[1].getObject());
        }
        if (correctAnswers.contains("C")) {
            mostCurrent._wa3.setBackground(mostCurrent.colorDrawables[1].getObject());
        }
        if (correctAnswers.contains("D")) {
            mostCurrent._wa4.setBackground(mostCurrent.colorDrawables[1].getObject());
            if (answerStates[currentIndex] == 0) {
                correctCount++;
            }
        }
        mostCurrent._label2.setEnabled(false);
        mostCurrent._label3.setEnabled(false);
        mostCurrent._label4.setEnabled(false);
        mostCurrent._label5.setEnabled(false);
        answerStates[currentIndex] = 4;
        _answerchosen = true;
        return "";
    }
/**
 * Single-step resumable sub: the first resume runs the whole body, zooming wa1 out, setting
 * _wa1loaded and replaying the saved choice when the other three answer views have loaded.
 */
public static class ResumableSub_Javascript_CallbackA1 extends BA.ResumableSub {
public ResumableSub_Javascript_CallbackA1(joe.quiz.questions parent) {
this.parent = parent;
}
joe.quiz.questions parent;
int _answerstate = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
		switch (state) {
			case -1:
				return;

			case 0:
// Moves to state -1 before the work, so any later resume returns at once.
this.state = -1;
while (mostCurrent._wa1.Zoom(false)) {}
_wa1loaded = true;
// Only the last answer view to load triggers the replay; if A2 to A4 came earlier, this call does
// it.
if (_wa2loaded && _wa3loaded && _wa4loaded) {
_answerstate = answerStates[currentIndex];
if (_answerstate == 1) {
_label2_click();
} else if (_answerstate == 2) {
_label3_click();
} else if (_answerstate == 3) {
_label4_click();
} else if (_answerstate == 4) {
_label5_click();
} else {
mostCurrent._label2.setEnabled(true);
mostCurrent._label3.setEnabled(true);
mostCurrent._label4.setEnabled(true);
mostCurrent._label5.setEnabled(true);
_answerchosen = false;
}
}
// Leaves the switch loop after one pass.
if (true) break;

            }
        }
    }
}
/**
 * Two-step resumable sub: state 0 shows the jump dialog and suspends; state 1 reads the dialog
 * result and the typed question number.
 */
public static class ResumableSub_Go_Click extends BA.ResumableSub {
public ResumableSub_Go_Click(joe.quiz.questions parent) {
this.parent = parent;
}
joe.quiz.questions parent;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _result = 0;
int _n = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
		switch (state) {
			case -1:
				return;

			case 0:
// State 1 is set before WaitFor so the dialog's "complete" event resumes this object in case 1.
this.state = 1;
_p = xuiviewsutils.xui.CreatePanel(processBA,"");
// The content panel is 260 by 120 dip and filled from the "SearchTemplate" layout.
_p.SetLayoutAnimated(0,0,0,Common.DipToCurrent(260),Common.DipToCurrent(120));
_p.LoadLayout("SearchTemplate",mostCurrent.activityBA);
// Suspends until the dialog completes; its result arrives in result[0].
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showcustom(_p,mostCurrent._dialog._buttontext,"",""));
return;
case 1:
this.state = -1;
// A result other than positive, or text that is not a number, leaves the screen as it is.
_result = (Integer) result[0];
if (_result==xuiviewsutils.xui.DialogResponse_Positive && Common.IsNumber(mostCurrent._edittext1.getText())) { 
// The text is parsed as a double and truncated, so "4.7" jumps to question 4.
_n = (int) Double.parseDouble(mostCurrent._edittext1.getText());
// Numbers outside 1 to questionCount are ignored; for n = 1 the offset briefly becomes -7, and
// _nextbtn_click brings it back to 0.
if (_n>=1 && _n<=questionCount) { 
// stand just before question n: next shows it, or refuses it past the licence gate
currentIndex = _n-1;
listOffset = (_n-2)*7;
_nextbtn_click();
 };
 };
if (true) break;

            }
        }
    }
}
public static String  _yesbutton_click() throws Exception{
// Hides dialog2 and its backdrop, then ends the quiz with unanswered questions left.
mostCurrent._panel1.setVisible(Common.False);
mostCurrent._dialog2panel.setVisible(Common.False);
// Saved answers are cleared before the final result screen starts, as in _nextbtn_click when all
// are answered.
for (int _j = 0; _j <= answerStates.length-1; _j++) {
answerStates[_j] = 0;
}
Common.StartActivity(processBA,mostCurrent.finalResultModule.getObject());
mostCurrent._activity.Finish();
return "";
}
}
