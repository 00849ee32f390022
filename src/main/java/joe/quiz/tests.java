/*
 * Lists the quizzes of the chosen category and starts the one tapped. It follows the same B4A
 * lifecycle as the other screens: onCreate installs a BALayout, WaitForLayout polls until it is
 * sized, and afterFirstLayout raises globals and activity_create. mostCurrent names the live
 * instance that every callback checks. _activity_create turns each line of the asset tests.txt
 * into an item of clv1, whose shown text is the part after the first "|" and whose value is the
 * whole line, and then closes the list with a filler panel. _clv1_itemclick splits that value
 * again to set questions.baseImageName and main._testtitle before starting questions.
 */
package joe.quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The quizzes of the chosen category, listed from the asset tests.txt ("asset|title" a line).
 */
public class tests extends Activity implements B4AActivity{
	/**
	 * Static handlers such as _activity_create and _globals reach _label1 and _clv1 through this
	 * field, so it must name the instance being built.
	 */
	public static tests mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
	public static WeakReference<Activity> previousOne;
	public static boolean dontPause;
	private Boolean onKeySubExist = null;
	public LabelWrapper _label1 = null;
	public customlistview _clv1 = null;

	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The static processBA is built only by the first onCreate of the process. Later creates
        // finish the older instance remembered in previousOne, if it still exists.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "joe.quiz", "joe.quiz.tests");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tests).");
				p.finish();
			}
		}
		// Events stay paused until afterFirstLayout; nothing may touch the views before then.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		if (fullScreen) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout poll is posted, 5 ms later, only when startFromActivity returns true;
		// otherwise it is left with the wl passed in.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Reposts itself every 5 ms while the layout width is 0. It then pins the layout params to the
	 * measured size, marks afterFirstLayout, and builds the screen once.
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
	 * Returns at once if another instance became current during the wait.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "joe.quiz", "joe.quiz.tests");
        // A weak reference, so the shared state does not by itself hold activityBA.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (tests) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is static and cleared after this call, so it is true only for the first tests
        // screen of the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event can start another activity and so pause this one; then no resume is
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tests) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem menuItem) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(menuItem);
	}
    public static Class<?> getObject() {
		return tests.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up on the first key press only; null means not yet known.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Back on API 18 and up is consumed at once and handled later on the handler. Other
            // keys are raised now, and their result decides whether the system handles them too.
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
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; false makes Back finish the activity and
			// leaves other keys to the system.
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
        // No pause work happens before afterFirstLayout has built _activity, nor for an instance
        // that is no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (tests) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (tests) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause, activity_pause is raised, but the process is not marked paused and
        // mostCurrent stays.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that pauses without finishing is remembered, so a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The posted ResumeMessage raises activity_resume only if this instance is still current
        // when it runs.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            tests current = mostCurrent;
			// Gives up when another instance is current or this one has been collected.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tests) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static void initializeProcessGlobals() {
    try {
        // Calls main.initializeProcessGlobals by reflection, using the package name; any lookup or
        // call failure is rethrown as a RuntimeException.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._label1 = new LabelWrapper();
// Fresh wrappers are created in the globals event, before activity_create loads the layout and
// fills the list.
mostCurrent._clv1 = new customlistview();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
List _l = null;
String _line = "";
mostCurrent._activity.LoadLayout("Tests",mostCurrent.activityBA);
// The header shows the category title that main stored before starting this screen.
mostCurrent._label1.setText(BA.ObjectToCharSequence(main._categorytitle));
// Each list element is one line of tests.txt, expected as asset name, "|", then title.
_l = Common.File.ReadList(Common.File.getDirAssets(),"tests.txt");
for (int _i = 0; _i <= _l.getSize()-1; _i++) {
_line = BA.ObjectToString(_l.Get(_i));
// For a line "a|Title" the item shows "Title" and keeps "a|Title" as its value. A line without "|"
// gives indexOf -1, so the whole line becomes the text.
mostCurrent._clv1._addtextitem(_line.substring(_line.indexOf("|")+1),_line);
}
// Added after the quizzes, so it is the last item; its value has no "|", which _clv1_itemclick
// relies on to ignore taps on it.
xuiviewsutils.addFillerPanel(mostCurrent.activityBA,mostCurrent._clv1,Common.Colors.Transparent);
return "";
}
public static String  _clv1_itemclick(int _index,Object _value) throws Exception{
String _line = "";
_line = BA.ObjectToString(_value);
// the filler panel below the last quiz has no quiz
if (_line.indexOf("|")<0) { 
return "";
 };
// Splits at the first "|" only: "a|b|c" gives baseImageName "a" and title "b|c". Both must be set
// before questions starts, which reads them.
questions.baseImageName = _line.substring(0,_line.indexOf("|"));
main._testtitle = _line.substring(_line.indexOf("|")+1);
Common.StartActivity(processBA,questions.getObject());
return "";
}
}
