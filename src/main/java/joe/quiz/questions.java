package joe.quiz;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;
import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

public class questions extends Activity implements B4AActivity{
	public static questions mostCurrent;
    BA activityBA;
    ActivityWrapper _activity;

	public LabelWrapper _label4 = null;
	public LabelWrapper _label3 = null;
	public LabelWrapper _label2 = null;
	public LabelWrapper _label5 = null;
	public static int _counter = 0;
	public LabelWrapper _label1 = null;
	public WebViewWrapper _webview1 = null;
	public WebViewWrapper _webview2 = null;
	public static boolean _flagpending = false;
	public b4xdialog _dialog = null;
	public WebViewWrapper _wa1 = null;
	public WebViewWrapper _wa2 = null;
	public WebViewWrapper _wa3 = null;
	public WebViewWrapper _wa4 = null;
	public WebViewWrapper _webview3 = null;
	public WebViewSettings _quizlist = null;
	public WebViewExtras _explanationtext = null;
	public ColorDrawable[] _colordrawables = null;
	public CanvasWrapper.BitmapWrapper _bitmapone = null;
	public CanvasWrapper.BitmapWrapper _exphbitmap = null;

	public static String  _activity_create(boolean _firsttime) throws Exception{
// Runs before the "Qst" layout is loaded, so at that point this method has not yet loaded the
// layout views.
_preparequiz();
mostCurrent._activity.LoadLayout("Qst",mostCurrent.activityBA);
// The dialog uses the activity's root view as its parent, so it must be initialized before any of
// the style fields below take effect.
mostCurrent._dialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())));
mostCurrent._dialog._bordercolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._dialog._shadowcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
// Alpha 200 of 255 is about 78% opaque, over the same RGB used as the web view background below.
mostCurrent._dialog._backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (251),(int) (251),(int) (239));
mostCurrent._dialog._buttoncolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (242),(int) (233),(int) (179));
// Same colour as the normal button colour, so a press shows no colour change.
mostCurrent._dialog._buttonpressedcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (242),(int) (233),(int) (179));
mostCurrent._dialog._textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._dialog._buttontextcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._dialog._cornerradius = 10;
mostCurrent._dialog._buttontext = "انتقل إلى السؤال";
// Both statics outlive the activity instance, so they are reset on every create, not only when
// _firsttime is true.
_flagpending = anywheresoftware.b4a.keywords.Common.False;
_counter = (int) (0);
// All seven web views get file access, so pages can be loaded from local files.
mostCurrent._quizlist.setAllowFileAccess((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._quizlist.setAllowFileAccess((android.webkit.WebView)(mostCurrent._webview2.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._quizlist.setAllowFileAccess((android.webkit.WebView)(mostCurrent._webview3.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._quizlist.setAllowFileAccess((android.webkit.WebView)(mostCurrent._wa1.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._quizlist.setAllowFileAccess((android.webkit.WebView)(mostCurrent._wa2.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._quizlist.setAllowFileAccess((android.webkit.WebView)(mostCurrent._wa3.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._quizlist.setAllowFileAccess((android.webkit.WebView)(mostCurrent._wa4.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._quizlist.setDisplayZoomControls((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._quizlist.setDisplayZoomControls((android.webkit.WebView)(mostCurrent._webview2.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._quizlist.setDisplayZoomControls((android.webkit.WebView)(mostCurrent._webview3.getObject()),anywheresoftware.b4a.keywords.Common.False);
// Of the three main views, only webview1 gets a default zoom. The four wa views also enable zoom
// support, while their zoom controls stay hidden.
mostCurrent._quizlist.setDefaultZoom((android.webkit.WebView)(mostCurrent._webview1.getObject()),"FAR");
mostCurrent._quizlist.setDisplayZoomControls((android.webkit.WebView)(mostCurrent._wa1.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._quizlist.setDisplayZoomControls((android.webkit.WebView)(mostCurrent._wa2.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._quizlist.setDisplayZoomControls((android.webkit.WebView)(mostCurrent._wa3.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._quizlist.setDisplayZoomControls((android.webkit.WebView)(mostCurrent._wa4.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._quizlist.setSupportZoom((android.webkit.WebView)(mostCurrent._wa1.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._quizlist.setDefaultZoom((android.webkit.WebView)(mostCurrent._wa1.getObject()),"FAR");
mostCurrent._quizlist.setSupportZoom((android.webkit.WebView)(mostCurrent._wa2.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._quizlist.setDefaultZoom((android.webkit.WebView)(mostCurrent._wa2.getObject()),"FAR");
mostCurrent._quizlist.setSupportZoom((android.webkit.WebView)(mostCurrent._wa3.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._quizlist.setDefaultZoom((android.webkit.WebView)(mostCurrent._wa3.getObject()),"FAR");
mostCurrent._quizlist.setSupportZoom((android.webkit.WebView)(mostCurrent._wa4.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._quizlist.setDefaultZoom((android.webkit.WebView)(mostCurrent._wa4.getObject()),"FAR");
// Runs after LoadLayout so webview1 already has its layout position. The label becomes a frame
// 10dip larger on every side. At density 1, a webview at 50,100 sized 300x200 gives a label at
// 40,90 sized 320x220.
mostCurrent._label1.SetLayout((int) (mostCurrent._webview1.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._webview1.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._webview1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (mostCurrent._webview1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// Bringing each view to the front in turn sets the stacking order: webview1 sits over its framing
// label, webview2 above that, and webview3 ends up topmost. Reordering these calls changes which
// view covers which.
mostCurrent._webview1.BringToFront();
mostCurrent._webview2.BringToFront();
// Padding order is left, top, right, bottom, each 10dip.
mostCurrent._webview2.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._webview3.BringToFront();
// The same object is exposed as "B4A" to scripts in all seven views. It has to be registered
// before a page that calls it is loaded.
mostCurrent._explanationtext.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._webview1.getObject()),"B4A");
mostCurrent._explanationtext.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._webview2.getObject()),"B4A");
mostCurrent._explanationtext.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._webview3.getObject()),"B4A");
mostCurrent._explanationtext.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._wa1.getObject()),"B4A");
mostCurrent._explanationtext.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._wa2.getObject()),"B4A");
mostCurrent._explanationtext.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._wa3.getObject()),"B4A");
mostCurrent._explanationtext.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._wa4.getObject()),"B4A");
// This matches the RGB of the dialog background above, so the views and the dialog share one tone.
mostCurrent._webview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (251),(int) (239)));
mostCurrent._webview2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (251),(int) (239)));
mostCurrent._webview3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (251),(int) (239)));
// A transparent background lets whatever lies behind each wa view show through.
mostCurrent._wa1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._wa2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._wa3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._wa4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._label3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._label4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._label5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Initialize2 takes fill colour, corner radius, border width and border colour. _colordrawables
// must already hold at least three created drawables, or this indexing fails. Alpha 150 gives a
// fill about 59% opaque.
mostCurrent._colordrawables[(int) (0)].Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (0),(int) (0)),(int) (20),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (255),(int) (0),(int) (0)));
mostCurrent._colordrawables[(int) (1)].Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (255),(int) (0)),(int) (20),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (255),(int) (0)));
mostCurrent._colordrawables[(int) (2)].Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (234),(int) (246),(int) (222)),(int) (20),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Blue);
// Both bitmaps come from the assets folder. A missing file throws, and the exception leaves this
// method through its throws clause.
mostCurrent._bitmapone.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exp.png");
mostCurrent._exphbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exph.png");
return "";
}
}
