/*
 * Runs the app's start screen as an Android activity on the B4A runtime. Lifecycle callbacks pass
 * into processBA, which raises named events such as activity_create, activity_resume and click
 * handlers, and these are handled by the static underscore methods below. Creation waits until the
 * root layout has a size, then initializes process and activity globals and raises create and then
 * resume. Create and Resume are resumable state machines that can stop on WaitFor and continue
 * when an unzip, permission or completion event arrives. View wrappers are instance fields on
 * mostCurrent, while static fields hold state shared across instances and activities.
 */
package joe.quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance now shown. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set, and posted callbacks compare against it so that a stale instance does
	 * nothing.
	 */
	public static main mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout for the current instance. Each onCreate
	 * resets it so polling starts again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared after the first create, so only
	 * the first create in a process sees true.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that the per-module process globals run once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, built by the first onCreate and reused by later instances.
	 * Every lifecycle hook and event in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to the layout and built in afterFirstLayout. onResume uses
	 * whether it is null to tell if the first layout has happened.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items collected through addMenuItem and turned into real menu entries in
     * onCreateOptionsMenu; it is null until the first item is added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that was not finishing, so a later onCreate can finish
     * it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne = null;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Key arrays for _xorDecrypt. The first three are filled on first use and kept for the
     * process; the fourth is rebuilt on every call.
     */
    private static byte[][] xorKeys;
    /**
     * Cached result of the activity_keypress lookup. It is null until the first key press, so the
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA and loads the handler table. A later
        // instance instead finishes the earlier one recorded in previousOne, unless that is
        // itself.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "", "joe.quiz.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        // The activity stays marked as paused until afterFirstLayout, so nothing treats it as
        // running before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Clears the shared link to the old activity context; afterFirstLayout sets it again for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout waiter goes to the starter helper, and is also posted here after 5 ms when
        // the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5);
        }
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
     * the measured size and runs afterFirstLayout once. It stops early if a waiter already
     * finished or no instance is current.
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
     * Builds the activity context, resets view ids, and raises the setup events in order: process
     * globals, globals, activity_create, then activity_resume. The current-instance check is
     * repeated after activity_create because that handler can start or replace activities. If this
     * instance is no longer current, it stays paused and resume is not raised. On API 11 and above
     * the options menu is rebuilt by reflection so items added during create appear.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "", "joe.quiz.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events run first and the activity wrapper is rebound
        // before normal creation continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "joe.quiz.main", processBA, activityBA, _activity,
                    Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * When a home-click handler exists, the action-bar home button is enabled by reflection. A
     * hook that returns true takes over the menu. Otherwise each collected item becomes an entry,
     * placed on the action bar when addToBar is set (1 is MenuItem.SHOW_AS_ACTION_IF_ROOM).
     * Returning false when no items were added means no menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with the runtime's locale so that the click event
            // matches the handler table.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * Only the action-bar home id is handled here, by raising activity_actionbarhomeclick. Other
     * items are handled by their own click listeners or by the default.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    /**
     * The event is raised only when a handler exists, with hasFocus as its argument.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Each click raises eventName_click with the item title as the sender, and always consumes the
     * click.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * Hooks get the key first, then activity_keypress if it exists. Back (key code 4) on API 18
     * and above is always consumed here and handled on a later handler pass. Other keys are
     * handled at once and fall through to the default when not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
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

    /**
     * A null or true result from activity_keypress consumes the key. A false result finishes the
     * activity for back, and returns false for any other key. With this file's _activity_keypress,
     * back sets _backpressed and returns false, so the activity finishes.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Uses the same rule as onKeyDown: null or true from activity_keyup consumes the key, and
     * false passes it to the default handler.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the new intent the one that later reads of the starting intent see.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Returns early before the first layout, when _activity is still null, and for an instance
     * that is no longer current. activity_pause receives whether the activity is finishing. A
     * non-finishing instance is stored in previousOne so the next onCreate can finish it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Before the first layout activityBA is null, and afterFirstLayout raises resume itself. After
     * that, resume is posted so it runs once the platform's own resume work is done.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume only if the instance it was made for is still current when the
     * message runs, checking again after the log line.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            main mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Results go to processBA first, then to hooks, which receive only the two codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which _globals handles.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult per permission, with true when its grant result is 0
     * (PackageManager.PERMISSION_GRANTED). permissions and grantResults are read at the same
     * index.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Starts the create state machine. It runs until its first WaitFor or its end, and later continues
 * with event results.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Each resume call loops over the state field. A break moves on to the state just set, a return
 * after WaitFor stops until the named event returns with its arguments in result, and state -1
 * ends the sub. parent is null here, but parent.mostCurrent is a static field, so reading it does
 * not dereference parent.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(joe.quiz.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
joe.quiz.main parent;
boolean _firsttime;
flm.b4a.packageutils.PackageUtils _pp = null;
String _d = "";
String _dir = "";
String _filename = "";
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
byte[] _buffer = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bconv = null;
byte[] _data = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper _md = null;
String _hsh = "";
flm.b4a.archiver.ArchiverForB4A _arc = null;
boolean _completedwithouterror = false;
int _nboffiles = 0;
flm.b4a.archiver.ArchiverForB4A _arc1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
		switch (state) {
			case -1:
				return;

			case 0:
this.state = 1;
// Loads the main layout and the three dialog layouts into their panels, then hides the dialogs and
// the overlay panel2 so the screen starts with none open.
parent.mostCurrent._activity.LoadLayout("Quiz",mostCurrent.activityBA);
parent.mostCurrent._dialog1panel.LoadLayout("Dialog1",mostCurrent.activityBA);
parent.mostCurrent._dialog1text.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._dialog1text.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._dialog3panel.LoadLayout("Dialog3",mostCurrent.activityBA);
parent.mostCurrent._dialog3text.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._dialog3text.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._dialog2panel.LoadLayout("Dialog2",mostCurrent.activityBA);
parent.mostCurrent._dialog2text.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._dialog2text.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._dialog2panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._dialog1panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._dialog3panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._dialog1title.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._dialog2title.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._dialog3title.setText(BA.ObjectToCharSequence(""));
if (true) break;

case 1:
this.state = 12;
// When the stored version file exists, its text becomes _latestversion; otherwise state 11 sets
// _latestversion to "0".
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"")) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._latestversion = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"");
if (true) break;

case 4:
this.state = 9;
// parseDouble throws NumberFormatException if the stored text is not a number. For example, stored
// "12" with version code 10 gives 12 > 10, so label5 shows and the update dialog opens, while
// stored "10" hides label5.
if ((double)(Double.parseDouble(parent.mostCurrent._latestversion))>anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// The update prompt shows label5 and dialog2 above the overlay, with the store button and the
// external-link button.
parent.mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._dialog2title.setText(BA.ObjectToCharSequence("الرجاء تحديث التطبيق"));
parent.mostCurrent._dialog2text.LoadHtml("<html dir=\"rtl\"; style=\"font-size:5vw\">يمكنك تحديث التطبيق من خلال الدخول إلى صفحة التطبيق في متجر غوغل واختيار تحديث</html>");
parent.mostCurrent._panel2.BringToFront();
parent.mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._yesbutton.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yesbutton1.png").getObject()));
parent.mostCurrent._nobutton.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nobutton1.png").getObject()));
parent.mostCurrent._yesbutton.setText(BA.ObjectToCharSequence("متجر غوغل"));
parent.mostCurrent._nobutton.setText(BA.ObjectToCharSequence("رابط خارجي"));
parent.mostCurrent._dialog2panel.BringToFront();
parent.mostCurrent._dialog2panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._latestversion = BA.NumberToString(0);
 if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pp = new flm.b4a.packageutils.PackageUtils();
_d = "";
_dir = "";
_filename = "";
// Reads the installed package path and splits off its last eight characters as the file name. For
// "/data/app/x/base.apk" that gives dir "/data/app/x/" and name "base.apk".
_d = _pp.GetApplicationInfo(flm.b4a.packageutils.PackageUtils.GetMyPackageName()).getSourceDir();
_dir = _d.substring((int) (0),(int) (_d.length()-8));
_filename = _d.substring((int) (_d.length()-8));
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
// The whole file is read into one buffer sized from its length, so memory use equals the package
// size.
_buffer = new byte[(int) (anywheresoftware.b4a.keywords.Common.File.Size(_dir,_filename))];
_in.ReadBytes(_buffer,(int) (0),_buffer.length);
_in.Close();
_bconv = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_data = new byte[_buffer.length];
_md = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper();
// The digest of the whole buffer is hex-encoded into _hsh.
_data = _md.GetMessageDigest(_buffer,"");
_hsh = _bconv.HexFromBytes(_data);
 if (true) break;

case 13:
this.state = 20;
// math.zip is copied from assets and unpacked only when the math entry is missing from the
// internal directory. The sub stops until arc_unzipdone and continues in state 31 with the success
// flag and the file count.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"math")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"math.zip",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"math.zip");
_arc = new flm.b4a.archiver.ArchiverForB4A();
_arc.AsyncUnZip(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"math.zip",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"");
anywheresoftware.b4a.keywords.Common.WaitFor("arc_unzipdone", processBA, this, null);
this.state = 31;
return;
case 31:
this.state = 16;
_completedwithouterror = (Boolean) result[0];
_nboffiles = (Integer) result[1];
if (true) break;

case 16:
this.state = 19;
// The copied archive is deleted only on success; after a failure it stays in the internal
// directory.
if (_completedwithouterror) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"math.zip");
 if (true) break;

case 19:
this.state = 20;
 if (true) break;

case 20:
this.state = 27;
// Follows the same pattern for fonts, stopping on arc1_unzipdone and continuing in state 32.
// _completedwithouterror and _nboffiles are reused from the math step.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fonts")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fonts.zip",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fonts.zip");
_arc1 = new flm.b4a.archiver.ArchiverForB4A();
_arc1.AsyncUnZip(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fonts.zip",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"");
anywheresoftware.b4a.keywords.Common.WaitFor("arc1_unzipdone", processBA, this, null);
this.state = 32;
return;
case 32:
this.state = 23;
_completedwithouterror = (Boolean) result[0];
_nboffiles = (Integer) result[1];
if (true) break;

case 23:
this.state = 26;
if (_completedwithouterror) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fonts.zip");
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = 30;
// Removes info.jpg when it is present, then the sub ends.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"info.jpg")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"info.jpg");
 if (true) break;

case 30:
this.state = -1;
if (true) break;

        }
    }
}
}
/**
 * Records a back press in _backpressed and always returns false. Under runDirectly that makes back
 * finish the activity and sends other keys to the default handler.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
_backpressed = anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Clears _backpressed and closes dialogs, keeping an open update prompt. It shows a message
 * carried by a notification extra and sets label visibility from a stored flag. It then waits for
 * the notification permission check, positions the labels and collapses panel1.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(joe.quiz.main parent) {
this.parent = parent;
}
joe.quiz.main parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _st = "";
String _msg = "";
String _mtitle = "";
int _vers = 0;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
String _s = "";
String _pid = "";
boolean _haspermission = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
		switch (state) {
			case -1:
				return;

			case 0:
this.state = 1;
parent._backpressed = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 1:
this.state = 4;
// Compares against the same title text the update prompt sets, so an open update prompt stays open
// across a resume while other dialog2 content is closed.
if (parent.mostCurrent._dialog2title.getText().contains("الرجاء تحديث التطبيق")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._dialog2panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 4:
this.state = 5;
parent.mostCurrent._dialog1panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._dialog3panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in = parent.mostCurrent._activity.GetStartingIntent();
if (true) break;

case 5:
this.state = 16;
if (_in.HasExtra("Notification_Tag")) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_st = BA.ObjectToString(_in.GetExtra("Notification_Tag"));
_msg = "";
_mtitle = "";
_vers = 0;
// the tag has the form "title#message;version"
_mtitle = _st.substring((int) (0),_st.indexOf("#"));
_msg = _st.substring((int) (_st.indexOf("#")+1),_st.lastIndexOf(";"));
_vers = (int)(Double.parseDouble(_st.substring((int) (_st.lastIndexOf(";")+1))));
anywheresoftware.b4a.keywords.Common.LogImpl("",_mtitle+" "+_msg+" "+BA.NumberToString(_vers),0);
if (true) break;

case 8:
this.state = 15;
// Only version 10 with a non-empty message opens dialog1. Other versions are parsed and logged but
// not shown.
if (_vers==10) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 14;
if (_msg.length()!=0) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent.mostCurrent._dialog1title.setText(BA.ObjectToCharSequence(_mtitle));
// The message is escaped before it goes into the HTML, so it shows as text rather than being
// parsed as markup.
parent.mostCurrent._dialog1text.LoadHtml("<html dir=\"rtl\"; style=\"font-size:5vw\">"+escapeHtml(_msg)+"</html>");
parent.mostCurrent._panel2.BringToFront();
parent.mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._dialog1panel.BringToFront();
parent.mostCurrent._dialog1panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = 17;
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_s = "";
// The device's android_id is the password used to read the encrypted object in logo.jpg.
_pid = parent.mostCurrent._phone1.GetSettings("android_id");
if (true) break;

case 17:
this.state = 28;
// When logo.jpg holds the string "1", labels 2, 3 and 4 are hidden. Any other value, or a missing
// file, shows label2. Clicking label2 or label3 opens the activate activity.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"logo.jpg")) { 
this.state = 19;
}else {
this.state = 27;
}if (true) break;

case 19:
this.state = 20;
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"logo.jpg",anywheresoftware.b4a.keywords.Common.False);
_s = BA.ObjectToString(_raf.ReadEncryptedObject(_pid,_raf.CurrentPosition));
 if (true) break;

case 20:
this.state = 25;
if ((_s.compareTo("1")==0)) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
parent.mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 24:
this.state = 25;
parent.mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 25:
this.state = 28;
_raf.Close();
 if (true) break;

case 27:
this.state = 28;
parent.mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 28:
this.state = 29;
// Waits for the complete event of the permission sub started here; result[0] carries its boolean.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, main._checkandrequestnotificationpermission());
this.state = 40;
return;
case 40:
this.state = 29;
_haspermission = (Boolean) result[0];
if (true) break;

case 29:
this.state = 32;
// On refusal a toast is shown and finish is requested. This pass still runs the positioning states
// below.
if (anywheresoftware.b4a.keywords.Common.Not(_haspermission)) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لم يتم منح السماحية المطلوبة"),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._activity.Finish();
 if (true) break;

case 32:
this.state = 39;
// Percentages are of the activity width. For a width of 1000 px, both labels visible puts label3
// at 30 and label5 at 970 minus its width. Only label3 visible centres it at 500 minus half its
// width. Otherwise label5 is centred.
if (parent.mostCurrent._label5.getVisible()==anywheresoftware.b4a.keywords.Common.True && parent.mostCurrent._label3.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 34;
}else if (parent.mostCurrent._label3.getVisible()) { 
this.state = 36;
}else {
this.state = 38;
}if (true) break;

case 34:
this.state = 39;
parent.mostCurrent._label3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
parent.mostCurrent._label5.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (97),mostCurrent.activityBA)-parent.mostCurrent._label5.getWidth()));
 if (true) break;

case 36:
this.state = 39;
parent.mostCurrent._label3.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-parent.mostCurrent._label3.getWidth()/(double)2));
 if (true) break;

case 38:
this.state = 39;
parent.mostCurrent._label5.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-parent.mostCurrent._label5.getWidth()/(double)2));
 if (true) break;

case 39:
this.state = -1;
// Clears the shared test and category titles and collapses panel1 to zero width at 70% of the
// height, 20% tall.
parent.mostCurrent._testtitle = "";
parent.mostCurrent._categorytitle = "";
parent.mostCurrent._panel1.SetLayout((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
if (true) break;

            }
        }
    }
}
/**
 * Replaces &, <, >, " and ' with entities in a single pass and copies every other character.
 * "a<b&c" becomes "a&lt;b&amp;c", and text that already holds entities is escaped again.
 */
private static String escapeHtml(String s) {
StringBuilder sb = new StringBuilder(s.length());
for (int i = 0; i < s.length(); i++) {
char c = s.charAt(i);
switch (c) {
case '&': sb.append("&amp;"); break;
case '<': sb.append("&lt;"); break;
case '>': sb.append("&gt;"); break;
case '"': sb.append("&quot;"); break;
case '\'': sb.append("&#39;"); break;
default: sb.append(c);
}
}
return sb.toString();
}
/**
 * Each resume builds a new state machine, so all its steps run again on every resume.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _it = null;
_it = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.OpenBrowser("")));
return "";
}
/**
 * Tries an app-specific VIEW intent. If starting it throws, for example because no app handles the
 * URI, the exception is recorded and a browser intent is started instead.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _it = null;
try {
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","fb://page/100000000000001");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
_it = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.OpenBrowser("")));
 };
return "";
}
/**
 * Starts the permission check and returns its wrapper, so callers can WaitFor its complete event.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _checkandrequestnotificationpermission() throws Exception{
ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(null);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Returns true without asking when the device SDK is below 33, when the app's targetSdkVersion is
 * below 33, or when notifications are already enabled. Otherwise it requests POST_NOTIFICATIONS
 * and returns the granted flag carried by activity_permissionresult. Each early exit calls
 * ReturnFromResumableSub and then returns, which ends the sub.
 */
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(joe.quiz.main parent) {
this.parent = parent;
}
joe.quiz.main parent;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
int _targetsdkversion = 0;
anywheresoftware.b4j.object.JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
		switch (state) {
			case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
				return;

			case 0:
this.state = 1;
parent.mostCurrent._phone1 = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent._phone1.getSdkVersion()<33) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.True);
return;

case 6:
this.state = 7;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(processBA);
// targetSdkVersion is read by reflection from the context's getApplicationInfo result.
_targetsdkversion = (int)(BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",(Object[])anywheresoftware.b4a.keywords.Common.Null).GetField("targetSdkVersion")));
if (true) break;

case 7:
this.state = 12;
if (_targetsdkversion<33) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.True);
return;

case 12:
this.state = 13;
_notificationsmanager = new anywheresoftware.b4j.object.JavaObject();
_notificationsmanager = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _ctxt.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
_notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 13:
this.state = 18;
if (_notificationsenabled) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.True);
return;

case 18:
this.state = -1;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_rp.CheckAndRequest(processBA,"android.permission.POST_NOTIFICATIONS");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 19;
return;
case 19:
this.state = -1;
// Only the first activity_permissionresult event after the request is used.
_permission = (String) result[0];
_result = (Boolean) result[1];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _result);
return;

            }
        }
    }
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Assigns new wrappers to the view fields, phone1 and _latestversion. It is raised through
 * initializeGlobals before activity_create loads the layouts.
 */
public static String  _globals() throws Exception{
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._phone1 = new anywheresoftware.b4a.phone.Phone();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._latestversion = "";
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nobutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._yesbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._okbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dialog1text = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._dialog2text = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._dialog2title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialog1title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialog1panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialog2panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialog3text = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._dialog3title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ok3button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dialog3panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._textback = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * On success it writes the sent marker file in the internal directory and shows a success message;
 * otherwise it shows a connection-error message. The job is released in both cases.
 */
public static String  _jobdone(httpjob _job) throws Exception{
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sent","");
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("تم الإرسال بنجاح"),BA.ObjectToCharSequence(""),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(" تحقق من الاتصال بالانترنت ثم أعد المحاولة"),BA.ObjectToCharSequence("فشل الارسال!"),processBA);
 };
_job._release();
return "";
}
/**
 * Sets the category title, which other activities share through the static field, before starting
 * the tests activity.
 */
public static String  _label1_click() throws Exception{
mostCurrent._categorytitle = "فئة أولى + ثانية";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tests.getObject()));
return "";
}
public static String  _label2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activate.getObject()));
return "";
}
public static String  _label3_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activate.getObject()));
return "";
}
/**
 * Reopens the same update dialog that the create step shows.
 */
public static String  _label5_click() throws Exception{
mostCurrent._dialog2title.setText(BA.ObjectToCharSequence("الرجاء تحديث التطبيق"));
mostCurrent._dialog2text.LoadHtml("<html dir=\"rtl\"; style=\"font-size:5vw\">يمكنك تحديث التطبيق من خلال الدخول إلى صفحة التطبيق في متجر غوغل واختيار تحديث</html>");
mostCurrent._panel2.BringToFront();
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialog2panel.BringToFront();
mostCurrent._yesbutton.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yesbutton1.png").getObject()));
mostCurrent._nobutton.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nobutton1.png").getObject()));
mostCurrent._yesbutton.setText(BA.ObjectToCharSequence("متجر غوغل"));
mostCurrent._nobutton.setText(BA.ObjectToCharSequence("رابط خارجي"));
mostCurrent._dialog2panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows the app's version name in dialog3.
 */
public static String  _label6_click() throws Exception{
String _ver = "";
_ver = ""+anywheresoftware.b4a.keywords.Common.Application.getVersionName();
mostCurrent._dialog3title.setText(BA.ObjectToCharSequence("حول التطبيق"));
mostCurrent._dialog3text.LoadHtml("<html dir=\"rtl\"; style=\"font-size:5vw\">"+_ver+"</html>");
mostCurrent._panel2.BringToFront();
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialog3panel.BringToFront();
mostCurrent._dialog3panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Toggles panel1 over 300 ms. From zero width it grows to button1's width; otherwise it shrinks to
 * zero. Its top and height stay at 70% and 20% of the activity height.
 */
public static String  _label7_click() throws Exception{
if (mostCurrent._panel1.getWidth()==0) { 
mostCurrent._panel1.SetLayoutAnimated((int) (300),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),mostCurrent._button1.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
 }else {
mostCurrent._panel1.SetLayoutAnimated((int) (300),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
 };
return "";
}
public static String  _label8_click() throws Exception{
mostCurrent._dialog3title.setText(BA.ObjectToCharSequence("سياسة الاستخدام"));
mostCurrent._dialog3text.LoadHtml("<html dir=\"rtl\"; style=\"font-size:5vw\">"+""+"</html>");
mostCurrent._panel2.BringToFront();
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialog3panel.BringToFront();
mostCurrent._dialog3panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _label9_click() throws Exception{
mostCurrent._panel1.SetLayoutAnimated((int) (300),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
return "";
}
/**
 * Closes the update dialog and overlay, then opens an external download page in the browser.
 */
public static String  _nobutton_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _it = null;
_it = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
mostCurrent._dialog2panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.OpenBrowser("https://www.mediafire.com/file/example/app.apk/file")));
return "";
}
public static String  _ok3button_click() throws Exception{
mostCurrent._dialog3panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _okbutton_click() throws Exception{
mostCurrent._dialog1panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Tapping the overlay closes dialog2 and the overlay. dialog1 and dialog3 are closed by their own
 * OK buttons.
 */
public static String  _panel2_click() throws Exception{
mostCurrent._dialog2panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static void  _arc_unzipdone(boolean _completedwithouterror,int _nboffiles) throws Exception{
}
public static void  _arc1_unzipdone(boolean _completedwithouterror,int _nboffiles) throws Exception{
}

/**
 * The flag is set before the module initializers run, so if one fails it is rethrown as unchecked
 * and none of them run again. Modules run in the listed order, date utilities first.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        dateutils._process_globals();
main._process_globals();
activate._process_globals();
finalresult._process_globals();
questions._process_globals();
regist._process_globals();
starter._process_globals();
groups._process_globals();
tests._process_globals();
test2._process_globals();
test3._process_globals();
firebasemessaging._process_globals();
xuiviewsutils._process_globals();
httputils2service._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

/**
 * Resets the static state when the process starts.
 */
public static String  _process_globals() throws Exception{
_backpressed = false;
_testtitle = "";
_categorytitle = "";
return "";
}
/**
 * XORs the data in place with four keys in turn, each key repeated by index modulo its length,
 * then decodes the result as UTF-8, so the caller's array is changed. Key 2 holds only the low
 * byte of the version code: 300 gives 44, since 300 mod 256 is 44. Key 3 is the four bytes of _z,
 * highest first. _z uses integer division of _ValidateNumber by 5, so 7 and 9 give the same key.
 */
public static String  _xorDecrypt(byte[] _data,int _ValidateNumber) throws Exception{
int _x = 0;
int _z = 0;
_z = 943178+_ValidateNumber/5;
// keys: package name, version name, version code, and the derived number
if (xorKeys== null) { 
xorKeys = new byte[4][];
xorKeys[0] = BA.packageName.getBytes("UTF8");
xorKeys[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName,0).versionName.getBytes("UTF8");
if (xorKeys[1].length==0) { 
xorKeys[1] = "".getBytes("UTF8");
 };
xorKeys[2] = new byte[]{(byte) (BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName,0).versionCode)};
 };
xorKeys[3] = new byte[]{(byte) (_z >>> 24),(byte) (_z >>> 16),(byte) (_z >>> 8),(byte) (_z)};
// Any exception in the XOR loop is rethrown as a RuntimeException.
for (int _k = 0; _k < 4; _k++) {
try {
for (_x = 0; _x < _data.length; _x++) {
_data[_x] ^= xorKeys[_k][_x % xorKeys[_k].length];
 }
} catch (Exception e) {
throw new RuntimeException(e);
}
 }
return new String(_data,"UTF8");
}
/**
 * Closes the update dialog and opens the store app's page for this package. If that intent fails
 * to start, the store's web page is opened instead.
 */
public static String  _yesbutton_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intx = null;
_intx = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._dialog2panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
try {
_intx.Initialize("android.intent.action.VIEW","market://details?id=joe.quiz");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intx.getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
_intx.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id=joe.quiz");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intx.getObject()));
 };
return "";
}

/**
 * True when any of the nine activity classes listed has a current instance. main clears its own in
 * onPause unless dontPause is set.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);;
vis = vis | (activate.mostCurrent != null);;
vis = vis | (finalresult.mostCurrent != null);;
vis = vis | (questions.mostCurrent != null);;
vis = vis | (regist.mostCurrent != null);;
vis = vis | (groups.mostCurrent != null);;
vis = vis | (tests.mostCurrent != null);;
vis = vis | (test2.mostCurrent != null);;
vis = vis | (test3.mostCurrent != null);
return vis;}

/**
 * Set by a back key press and cleared at the start of each resume.
 */
public static boolean _backpressed = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
/**
 * Test and category titles shared with other activities. The label1 click sets the category, and
 * each resume clears both.
 */
public static String _testtitle = "";
public static String _categorytitle = "";
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.phone.Phone _phone1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
/**
 * Text of the stored version file, or "0" when it is missing, compared with the app's version code
 * during create.
 */
public static String _latestversion = "";
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _nobutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _yesbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _okbutton = null;
public anywheresoftware.b4a.objects.WebViewWrapper _dialog1text = null;
public anywheresoftware.b4a.objects.WebViewWrapper _dialog2text = null;
public anywheresoftware.b4a.objects.LabelWrapper _dialog2title = null;
public anywheresoftware.b4a.objects.LabelWrapper _dialog1title = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialog1panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialog2panel = null;
public anywheresoftware.b4a.objects.WebViewWrapper _dialog3text = null;
public anywheresoftware.b4a.objects.LabelWrapper _dialog3title = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ok3button = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialog3panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _textback = null;
public dateutils _dateutils = null;
public joe.quiz.activate _activate = null;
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
}
