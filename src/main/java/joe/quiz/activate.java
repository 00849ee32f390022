/*
 * Runs an activation screen: it shows a serial derived from the device's android id and model,
 * checks a typed activation code against a value computed from the same id, and limits wrong
 * guesses with a one-hour lockout. onCreate builds processBA once per process and polls until the
 * root layout is measured. afterFirstLayout then builds the activity BA, runs the globals subs and
 * raises activity_create and activity_resume. Later lifecycle callbacks forward to processBA as
 * events or hooks, which reach the underscore-prefixed static subs by name. The subs reach the
 * views through the static mostCurrent. Marker files "1", "2", "3" and logo.jpg in the internal
 * directory keep the attempt count and the activation across runs.
 */
package joe.quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the framework can add menu items. Most framework state is static, so
 * it outlives recreated instances, while mostCurrent tracks the instance in use.
 */
public class activate extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * sub below reaches its views through it and would throw while it is null.
	 */
	public static activate mostCurrent;
	/**
	 * Reset to false for each new instance in onCreate and set true once WaitForLayout has seen a
	 * measured layout, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * that event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate of the process and reused by every later instance; all events
	 * and hooks pass through it.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled by addMenuItem and left null when no items are added, in which case
	 * onCreateOptionsMenu shows no menu.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Constant true, so onCreate always sets the fullscreen window flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause for an instance that is not finishing; the next onCreate finishes that
     * instance if it is still alive and is not the new one. Cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA paused.
     */
    public static boolean dontPause;
    public static Accessibility.Accessibility2 accessibilityHelper;
	
	/**
	 * Tri-state cache: null until the first key press, then whether activity_keypress exists, so
	 * subExists is asked only once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
   @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA, loads this class's event subs
        // and sets the layout device scale from the display density.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "joe.quiz", "joe.quiz.activate");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activate).");
				p.finish();
			}
		}
		// Stays paused until afterFirstLayout or ResumeMessage resumes it, so no resume event runs
		// before the layout is ready.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// requestFeature has to come before the setContentView below, otherwise Android throws.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		if (fullScreen) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		
		// Clears the weak activity BA reference until afterFirstLayout stores the one for this
		// instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is static, so it is reset here for this instance's own poll.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// startFromActivity also receives the WaitForLayout instance; the 5 ms poll is posted from
		// here only when it returns true.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a non-zero width. It then
	 * pins the layout params to the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when a poll has already finished, or when no instance is current, for example
			// after onPause cleared it.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replaces the params with the measured size; a root measured 1080 by 2200 gets params
			// of exactly 1080 and 2200.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first measure. It builds the activity BA, runs the globals
	 * subs, then raises activity_create followed by activity_resume.
	 */
	private void afterFirstLayout() {
        // An instance that lost mostCurrent while it waited does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "joe.quiz", "joe.quiz.activate");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter, so ids assigned while this instance's layouts load start
        // again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised on the first create, then CREATE, and then the activity
        // wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "joe.quiz.activate", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order is process globals, then this activity's _globals (new view wrappers), then
        // activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activate) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has received true, so only the first create of the
		// process gets it.
		isFirst = false;
		// If mostCurrent changed while activity_create ran, this instance raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activate) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during create can appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem menuItem) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(menuItem);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a home-click handler exists; a
            // reflection failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, so the default list is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			// Each B4AMenuItem becomes a menu entry with an optional icon; addToBar asks, through
			// a reflected setShowAsAction on API 11+, for the item to be shown in the action bar.
			MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Click events are named from the lower-cased event name plus _click; an item whose
			// event name is "Save" raises save_click, with the item title as sender.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // This item id is the one the code treats as the action bar home button: it raises
    // activity_actionbarhomeclick and consumes the selection.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown after hooks have had the chance to change it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the sub exists, and passes the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the event prefix built in onCreateOptionsMenu and always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return activate.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18+ the Back key is handled in a posted message and reported as consumed at
            // once. The posted run can still finish the activity if activity_keypress returns
            // false.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
                BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the event right away; a false result lets the system handle the
				// key.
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
		 * A true or null (no result) from activity_keypress consumes the key. A false on Back
		 * finishes the activity. A false on any other key is returned to the caller.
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
    public boolean onKeyUp(int i, KeyEvent event)  {
        // Follows the same pattern as onKeyDown, for activity_keyup, without special Back
        // handling: a null or true result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {i, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, i);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(i, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so getIntent returns it after this call.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to pause before afterFirstLayout has created the wrapper, or on an
        // instance that is no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activate) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activate) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks processBA paused and clears mostCurrent; with dontPause the
        // instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference leaves the next onCreate no old instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event runs from a posted message rather than inside onResume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Holds the instance weakly, so a queued message does not keep a finished activity alive; it
     * resumes only if that instance is still current when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            activate current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activate) Resume **");
		    // Checked again after logging, so the resume event is raised only for the instance
		    // that is still current.
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result data goes to processBA first; hooks then get the request and result codes,
        // without the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
private static void initializeGlobals() {
		// Raises the globals sub, which replaces every view and helper field with a new wrapper.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
// Raises one activity_permissionresult event per permission, with true when its result is 0,
// Android's granted value. Both arrays are read with the same index, so grantResults has to be at
// least as long as permissions.
for (int i = 0;i < permissions.length;i++) {
Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
            
}

public static void initializeProcessGlobals() {
    try {
        // Reflects on <package>.main; any failure, such as a missing class or method, is rethrown
        // as an unchecked RuntimeException.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
public anywheresoftware.b4j.object.JavaObject _deviceinfo = null;
/**
 * _serialcode, _activationcode and _charindex are static and shared by all subs; _charindex is
 * reused as the loop counter in resume, button2 and button4.
 */
public static String _serialcode = "";
public static String _activationcode = "";
public static int _charindex = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public uk.co.martinpearman.b4a.webviewsettings.WebViewSettings _webviewsettings = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _dialog1text = null;
public anywheresoftware.b4a.objects.LabelWrapper _dialog1title = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialog1panel = null;
public anywheresoftware.b4a.objects.WebViewWrapper _dialog3text = null;
public anywheresoftware.b4a.objects.LabelWrapper _dialog3title = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ok3button = null;
public anywheresoftware.b4a.objects.PanelWrapper _textback = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialog3panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public b4a.example.dateutils _dateutils = null;
public joe.quiz.main _main = null;
public joe.quiz.finalresult _finalresult = null;
public joe.quiz.questions _questions = null;
public joe.quiz.regist _regist = null;
public joe.quiz.starter _starter = null;
public joe.quiz.groups _groups = null;
public joe.quiz.tests _tests = null;
public joe.quiz.test2 _test2 = null;
public joe.quiz.test3 _test3 = null;
public joe.quiz.firebasemessaging _firebasemessaging = null;
public joe.quiz.xuiviewsutils _xuiviewsutils = null;
public joe.quiz.httputils2service _httputils2service = null;
/**
 * Finishes when main's _backpressed flag is set; on the first create of the process it also binds
 * _deviceinfo to the process context.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Finish does not return from this sub, so the lines after it still run.
if (mostCurrent._main._backpressed /*boolean*/ ) { 
mostCurrent._activity.Finish();};
if (_firsttime) { 
// Later creates get a fresh, uninitialized JavaObject from _globals, and _activity_resume
// initializes that one before use.
mostCurrent._deviceinfo.InitializeContext(processBA);
 };
return "";
}
/**
 * When the success title set by _button2_click is showing, the activation is recorded in logo.jpg
 * before the activity leaves.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
if (mostCurrent._dialog1title.getText().contains("مبروك")) { 
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"logo.jpg",anywheresoftware.b4a.keywords.Common.False/*boolean*/);
// Writes the object "1", encrypted with the device's android id as password, at the current
// position; the next resume only checks that the file exists.
_raf.WriteEncryptedObject("1",mostCurrent._phone.GetSettings("android_id"),_raf.CurrentPosition);
_raf.Close();
 };
// Views are removed on every pause, because _activity_resume loads all layouts again.
mostCurrent._activity.RemoveAllViews();
return "";
}
/**
 * Rebuilds the whole screen on each resume, computes the displayed serial and clears an expired
 * lockout.
 */
public static String  _activity_resume() throws Exception{
long _now = 0L;
double _fin = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
String _androidid = "";
String _ser = "";
String _tmpstr = "";
String _code = "";
// Either main's back flag or an existing logo.jpg finishes the activity. Finish does not return,
// so the layouts below still load.
if (mostCurrent._main._backpressed /*boolean*/ ) { 
mostCurrent._activity.Finish();
 }else if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"logo.jpg")) { 
mostCurrent._activity.Finish();
 };
mostCurrent._activity.LoadLayout("Activation",mostCurrent.activityBA);
mostCurrent._dialog1panel.LoadLayout("Dialog1",mostCurrent.activityBA);
mostCurrent._dialog1text.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dialog1text.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dialog1text.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dialog1text.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dialog1panel.BringToFront();
mostCurrent._dialog1panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The ScrollView content comes from layout main, and its text sizes are then divided by the user
// font scale.
mostCurrent._scrollview1.getPanel().LoadLayout("main",mostCurrent.activityBA);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A transparent ColorDrawable with corner radius 0 replaces the EditText background.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0));
mostCurrent._edittext1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_scaletextsizes(mostCurrent._scrollview1.getPanel());
mostCurrent._phone.HideKeyboard(mostCurrent._activity);
mostCurrent._dialog3panel.LoadLayout("Dialog3",mostCurrent.activityBA);
mostCurrent._dialog3text.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dialog3text.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dialog3panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dialog3title.setText(BA.ObjectToCharSequence(""));
mostCurrent._dialog3panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Serial shown to the user: "3", one digit per character of the reversed android id,
// then four characters taken from the device model
_androidid = mostCurrent._phone.GetSettings("android_id");
_activationcode = "3";
{
// Builds _tmpstr as the android id reversed; "a1b2" becomes "2b1a".
final int step30 = -1;
final int limit30 = (int) (0);
_charindex = _androidid.length()-1 ;
for (;_charindex >= limit30 ;_charindex = _charindex + step30 ) {
_ser = BA.ObjectToString(_androidid.charAt(_charindex));
_tmpstr = _tmpstr+_ser;
 }
};
{
final int step36 = 1;
final int limit36 = (int) (_tmpstr.length()-1);
_charindex = (int) (0) ;
// Both branches append the character code mod 10, so each character yields one digit. For "2b1a"
// the codes 50, 98, 49, 97 give 0, 8, 9, 7, and _activationcode becomes "30897".
for (;_charindex <= limit36 ;_charindex = _charindex + step36 ) {
if (anywheresoftware.b4a.keywords.Common.Asc(_tmpstr.charAt(_charindex))>=65) { 
_activationcode = _activationcode+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Asc(_tmpstr.charAt(_charindex))%10);
 }else {
_activationcode = _activationcode+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Asc(_tmpstr.charAt(_charindex))%10);
 };
 }
};
try {
// This is needed because only the first create initializes _deviceinfo; later creates leave the
// new wrapper uninitialized.
if (mostCurrent._deviceinfo.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._deviceinfo.InitializeContext(processBA);
 };
_serialcode = BA.ObjectToString(mostCurrent._deviceinfo.RunMethod("getModel",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 } 
       catch (Exception e53) {
			// On any exception the error is stored as the last exception and "1234" is used; that
			// filters to "1234" and shifts to "2345".
			processBA.setLastException(e53);
_serialcode = "1234";
 };
_serialcode = _serialcode.toUpperCase();
_tmpstr = "";
{
final int step58 = 1;
final int limit58 = (int) (_serialcode.length()-1);
_charindex = (int) (0) ;
for (;_charindex <= limit58 ;_charindex = _charindex + step58 ) {
// Keeps only characters that pass IsNumber or lie in A to Z after upper-casing; model "ab-12"
// becomes "AB12".
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_serialcode.charAt(_charindex))) || (anywheresoftware.b4a.keywords.Common.Asc(_serialcode.charAt(_charindex))>=65 && anywheresoftware.b4a.keywords.Common.Asc(_serialcode.charAt(_charindex))<=90)) { 
_tmpstr = _tmpstr+BA.ObjectToString(_serialcode.charAt(_charindex));
};
 }
};
// Pad to at least four characters
{
final int step66 = 1;
// Runs 4 minus the length times, so "Z9" becomes "Z9XX" and strings of four or more characters are
// left as they are.
final int limit66 = (int) (4-_tmpstr.length());
_charindex = (int) (1) ;
for (;_charindex <= limit66 ;_charindex = _charindex + step66 ) {
_tmpstr = _tmpstr+"X";
 }
};
// Keeps the last four characters; "XAB123" gives "B123".
_serialcode = _tmpstr.substring((int) (_tmpstr.length()-4),_tmpstr.length());
// Shift each character up by one, wrapping Z to A and 9 to 0
{
final int step71 = 1;
final int limit71 = (int) (_serialcode.length()-1);
_charindex = (int) (0) ;
for (;_charindex <= limit71 ;_charindex = _charindex + step71 ) {
if (_serialcode.charAt(_charindex)==BA.ObjectToChar("Z")) { 
_code = _code+"A";
 }else if(_serialcode.charAt(_charindex)==BA.ObjectToChar("9")) { 
_code = _code+"0";
 }else {
// Any other character becomes the next code point; "AB12" becomes "BC23" and "Z9XX" becomes
// "A0YY".
_code = _code+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(anywheresoftware.b4a.keywords.Common.Asc(_serialcode.charAt(_charindex))+1));
 };
 }
};
_serialcode = _code;
// label3 shows the digit part followed by the four shifted characters, for example "30897" then
// "BC23".
mostCurrent._label3.setText(BA.ObjectToCharSequence(_activationcode+_serialcode));
mostCurrent._webviewsettings.setDisplayZoomControls((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The link href is a placeholder that _webview1_overrideurl intercepts; the font size comes from
// label1's text size.
mostCurrent._webview1.LoadHtml("<html dir=\"rtl\"><body><p style=\"text-align:right; font-size:"+BA.NumberToString(mostCurrent._label1.getTextSize())+";\">2- بعد قيامك بدفع ثمن التطبيق قم بإرسال الرقم التسلسلي الخاص بجهازك بر"
+"سالة نصية إلى الرقم <a href='$MYCODE$'>0900000001</a> ليتم تزويدك بكود التفعيل</p></body></html>");
// The lockout ends one hour after the time stored in file "3"
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"3")) { 
// File 3 holds a minute count (epoch milliseconds / 60000, rounded), written on the third wrong
// attempt.
_now = 0L;
_now = (long) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"3")));
_fin = 0;
_fin = DateTime.getNow()/(double)60000;
// After more than 59 minutes all three attempt files are removed and guessing starts over; a
// stored 1000 with now at 1060.2 gives 60.2.
if ((_fin-_now)>59) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"1");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"2");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"3");
 };
 };
return "";
}
public static String  _bbcodeview2_linkclicked(String _url) throws Exception{
// Shows a short toast on each link click; the URL is not used.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("click"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Copies label3's trimmed text, the displayed serial, to the clipboard and confirms with a toast.
 */
public static String  _button1_click() throws Exception{
b4a.util.BClipboard _clip = null;
_clip = new b4a.util.BClipboard();
_clip.setText(mostCurrent.activityBA,mostCurrent._label3.getText().trim());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم نسخ الرقم التسلسلي"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Checks the typed code against one computed from the android id, unless a lockout file exists.
 */
public static String  _button2_click() throws Exception{
long _now = 0L;
double _fin = 0;
String _androidid = "";
String _ser = "";
String _tmpstr = "";
String _storedcode = "";
int _charsum = 0;
mostCurrent._phone.HideKeyboard(mostCurrent._activity);
// While file 3 exists no code is checked. The message shows 60 minus the minutes elapsed; a stored
// 1000 with now rounding to 1015 shows 45.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"3")) { 
_now = 0L;
_now = (long) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"3")));
_fin = 0;
_fin = DateTime.getNow();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("لقد استنفذت محاولاتك لإدخال كود التفعيل، الرجاء المحاولة مجددا\u064b "+"بعد "+BA.NumberToString(60L-(anywheresoftware.b4a.keywords.Common.Round(_fin/60000.0)-_now))+" دقيقة"),BA.ObjectToCharSequence(""),processBA);
 }else {
// An empty or all-whitespace entry only shows a prompt and is not counted as an attempt.
if (mostCurrent._edittext1.getText().trim().length()==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("الرجاء إدخال كود التفعيل"),BA.ObjectToCharSequence(""),processBA);
 }else {
// From here _activationcode holds only the current character's digit, overwriting the displayed
// code in the static field.
_activationcode = "";
_androidid = mostCurrent._phone.GetSettings("android_id");
{
final int step16 = -1;
final int limit16 = (int) (0);
// Same reversal as in resume; here _tmpstr is local and starts empty.
_charindex = _androidid.length()-1 ;
for (;_charindex >= limit16 ;_charindex = _charindex + step16 ) {
_ser = BA.ObjectToString(_androidid.charAt(_charindex));
_tmpstr = _tmpstr+_ser;
 }
};
// Expected code: the sum (mod 10) of each group of four digits taken from the reversed android id
_storedcode = "";
_charsum = (int) (0);
{
final int step27 = 1;
final int limit27 = (int) (_tmpstr.length()-1);
_charindex = (int) (0) ;
for (;_charindex <= limit27 ;_charindex = _charindex + step27 ) {
if (anywheresoftware.b4a.keywords.Common.Asc(_tmpstr.charAt(_charindex))>=65) { 
_activationcode = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Asc(_tmpstr.charAt(_charindex))%10);
 }else {
_activationcode = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Asc(_tmpstr.charAt(_charindex))%10);
 };
// At indices 4, 8, 12 and so on, the finished group's sum mod 10 is appended before the current
// digit starts the next group. The last index appends the final group, even when it is short.
if (((_charindex)%4==0) && _charindex>0) { 
_storedcode = _storedcode+BA.NumberToString(_charsum%10);
_charsum = (int) (0);
 };
// For the reversed id "2b1a2b1a" the digits 0,8,9,7,0,8,9,7 give group sums 24 and 24, so the
// expected code is "44". An empty id gives an empty code, which no non-empty entry can match.
_charsum += (int) Double.parseDouble(_activationcode);
if (_charindex==(_tmpstr.length()-1)) { 
_storedcode = _storedcode+BA.NumberToString(_charsum%10);
 };
 }
};
// compareTo returning 0 means an exact, case-sensitive match with the trimmed entry.
if (mostCurrent._edittext1.getText().trim().compareTo(_storedcode)==0) { 
// _activity_pause and _okbutton_click test for this title to detect a successful activation.
mostCurrent._dialog1title.setText(BA.ObjectToCharSequence("مبروك"));
mostCurrent._dialog1text.LoadHtml("<html dir=\"rtl\"; style=\"font-size:5vw\">"+"لقد تم تفعيل التطبيق بنجاح وأصبح بإمكانك استعراض كافة الأسئلة"+"</html>");
mostCurrent._panel2.BringToFront();
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialog1panel.BringToFront();
mostCurrent._dialog1panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
 }else if((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"1")==anywheresoftware.b4a.keywords.Common.False) && (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"2")==anywheresoftware.b4a.keywords.Common.False)) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("الكود المدخل غير صحيح! "),BA.ObjectToCharSequence(""),processBA);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"1","");
 }else if((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"1")==anywheresoftware.b4a.keywords.Common.True) && (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"2")==anywheresoftware.b4a.keywords.Common.False)) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("الكود المدخل غير صحيح! "+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+"بقي لك محاولة واحدة أخرى"),BA.ObjectToCharSequence(""),processBA);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"2","");
 }else if((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"2")==anywheresoftware.b4a.keywords.Common.True) && (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"3")==anywheresoftware.b4a.keywords.Common.False)) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("الكود المدخل غير صحيح! "+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+"عليك الانتظار لمدة ساعة واحدة قبل المحاولة من جديد"),BA.ObjectToCharSequence(""),processBA);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"3",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(DateTime.getNow()/60000.0)));
 };
 };
 };
return "";
}
/**
 * Shows dialog3 with a fixed HTML intro, followed by each line of the asset pos.txt separated by
 * blank lines.
 */
public static String  _button4_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _max = 0;
String _str = "";
mostCurrent._dialog3title.setText(BA.ObjectToCharSequence("أماكن الدفع"));
_l = new anywheresoftware.b4a.objects.collections.List();
_l = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pos.txt");
mostCurrent._dialog3title.setTextSize((float) (18));
// _max is the size minus 1, so an empty list appends nothing; the loop uses the shared static
// _charindex.
_max = (int) (_l.getSize()-1);
_str = "\t\u0628\u0625\u0645\u0643\u0627\u0646\u0643\u0645 \u0627\u0644\u062f\u0641\u0639 \u0639\u0646 \u0637\u0631\u064a\u0642 \u0627\u0644\u062a\u062d\u0648\u064a\u0644 \u0639\u0628\u0631 \u0634\u0631\u0643\u0629 \u0627\u0644\u0647\u0631\u0645 \u0623\u0648 \u0627\u0644\u0641\u0624\u0627\u062f \u0623\u0648 \u0627\u0644\u062f\u0641\u0639 \u0639\u0646 \u0637\u0631\u064a\u0642 \u062e\u062f\u0645\u0629 \u0633\u064a\u0631\u064a\u062a\u0644 \u0643\u0627\u0634<br> \u0644\u0644\u0627\u0633\u062a\u0641\u0633\u0627\u0631 \u0628\u062e\u0635\u0648\u0635 \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u062a\u062d\u0648\u064a\u0644 \u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0646\u0627 \u0644\u064a\u062a\u0645 \u062a\u0632\u0648\u064a\u062f\u0643 \u0628\u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0644\u0627\u0632\u0645\u0629.<br><br>\u0643\u0645\u0627 \u064a\u0645\u0643\u0646\u0643\u0645 \u0627\u0644\u062f\u0641\u0639 \u0641\u064a \u0625\u062d\u062f\u0649 \u0627\u0644\u0646\u0642\u0627\u0637 \u0627\u0644\u062a\u0627\u0644\u064a\u0629:<br>";
{
final int step5 = 1;
final int limit5 = _max;
_charindex = (int) (0) ;
for (;_charindex <= limit5 ;_charindex = _charindex + step5 ) {
_str = _str+BA.ObjectToString(_l.Get(_charindex))+"<br><br>";
 }
};
mostCurrent._dialog3text.LoadHtml("<html dir=\"rtl\"; style=\"font-size:5vw\">"+_str+"</html>");
// The ScrollView is disabled and sent back while panel2 and dialog3 sit on top; _ok3button_click
// enables it again.
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.SendToBack();
mostCurrent._panel2.BringToFront();
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialog3panel.BringToFront();
mostCurrent._dialog3panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Called through initializeGlobals on every afterFirstLayout, so each new instance starts with new
 * wrappers and cleared serial fields.
 */
public static String  _globals() throws Exception{
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._deviceinfo = new anywheresoftware.b4j.object.JavaObject();
_serialcode = "";
_activationcode = "";
_charindex = 0;
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webviewsettings = new uk.co.martinpearman.b4a.webviewsettings.WebViewSettings();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._dialog1text = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._dialog1title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialog1panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialog3text = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._dialog3title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ok3button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._textback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialog3panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Closes dialog3 and its backing panel and enables scrolling again.
 */
public static String  _ok3button_click() throws Exception{
mostCurrent._dialog3panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Closes dialog1. After a successful activation it also finishes the activity, and the pause that
 * follows makes _activity_pause write logo.jpg while the title is still set.
 */
public static String  _okbutton_click() throws Exception{
mostCurrent._dialog1panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._dialog1title.getText().contains("مبروك")) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the static accessibility helper for the process.
accessibilityHelper = new Accessibility.Accessibility2();
return "";
}
// Undoes the user's font scale on all labels and spinners inside the panel, recursively
public static String  _scaletextsizes(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _currentview = null;
anywheresoftware.b4a.objects.LabelWrapper _c = null;
anywheresoftware.b4a.objects.SpinnerWrapper _s = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step2 = 1;
// Walks the panel's direct children by index; an empty panel does nothing.
final int limit2 = (int) (_panel.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_currentview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_currentview = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.Get(_i)));
// Spinners are ViewGroups too, so they are excluded here and reach their own branch instead of
// being recursed into.
if (_currentview.getObjectOrNull() instanceof ViewGroup && !(_currentview.getObjectOrNull() instanceof anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)) { 
_scaletextsizes((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_currentview.getObject())));
 }else if(_currentview.getObjectOrNull() instanceof android.widget.TextView) { 
if (_currentview.getObjectOrNull() instanceof TextView) { 
_c = new anywheresoftware.b4a.objects.LabelWrapper();
_c = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_currentview.getObject()));
// Any TextView, including buttons and edit texts, is divided by the user font scale; size 26 with
// scale 1.3 becomes 20. Pause removes the views and resume reloads them, so each view is scaled
// once per load.
_c.setTextSize((float) (_c.getTextSize()/(double)anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));
 };
 }else if(_currentview.getObjectOrNull() instanceof anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner) { 
if (_currentview.getObjectOrNull() instanceof anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner) { 
_s = new anywheresoftware.b4a.objects.SpinnerWrapper();
_s = (anywheresoftware.b4a.objects.SpinnerWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SpinnerWrapper(), (anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(_currentview.getObject()));
_s.setTextSize((float) (_s.getTextSize()/(double)anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));
 };
 };
 }
};
return "";
}
public static boolean  _webview1_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_url = _url.replace("file:///","");
if (_url.equals("$MYCODE$")) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// The placeholder link opens a VIEW intent with a tel: URI, which brings up the dialer with a
// number filled in.
_i.Initialize("android.intent.action.VIEW","tel:0900000002");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 };
// Returns true for every URL, so the WebView itself never follows a clicked link.
return true;
}
/**
 * panel2 clicks run this handler, which does nothing.
 */
public static String  _panel2_click() throws Exception{
return "";
}
}
