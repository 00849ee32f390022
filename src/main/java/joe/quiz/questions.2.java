package joe.quiz;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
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

public class questions extends Activity implements B4AActivity{
	public static questions mostCurrent;
	BA activityBA;
	ActivityWrapper _activity;
    public static int currentIndex;
    public static int questionCount;
    public static int listOffset;
    public static String currentLink = "";
    public static String currentItem = "";
    public static boolean flagPending;
    public static boolean answerLocked;
    public static boolean answerLocked2;
    public static boolean answerBusy;
    public static int[] answerStates;
    public static String pageHtml = "";
    public LabelWrapper _label4 = null;
    public LabelWrapper _label3 = null;
    public LabelWrapper _label2 = null;
    public static String baseImageName = "";
    public static String imageName = "";
    public static String answerText = "";
    public List questionList = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _label6 = null;
    public LabelWrapper _label7 = null;
    public LabelWrapper _label1 = null;
    public WebViewWrapper _webview1 = null;
    public WebViewWrapper _webview2 = null;
    public ButtonWrapper _button3 = null;
    public ButtonWrapper _exp = null;
    public WebViewWrapper _wa1 = null;
    public WebViewWrapper _wa2 = null;
    public WebViewWrapper _wa3 = null;
    public WebViewWrapper _wa4 = null;
    public WebViewWrapper _webview3 = null;
    public static boolean buttonBackgrounds;
    public ColorDrawable[] colorDrawables = null;
    public static boolean enabledBitmap;
    public CanvasWrapper.BitmapWrapper bitmapOne = null;
    public static boolean bitmapTwo;
    public CanvasWrapper.BitmapWrapper expHBitmap = null;
    public static boolean option4Picked;
    public Phone phone = null;
    public PanelWrapper _dialog1panel = null;
    public PanelWrapper _dialog2panel = null;
    public WebViewWrapper _dialog1text = null;
    public WebViewWrapper _dialog2text = null;
    public PanelWrapper _panel1 = null;
    public main mainModule = null;

/**
 * A pause while an answer is being processed counts as user-closed, so the next resume clears all
 * saved answers.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
answerLocked = _userclosed;
if (answerBusy) { 
answerLocked = Common.True;}
mostCurrent.labelTimer._stoptimer((int) (-3));
return "";
}
public static String  _activity_resume() throws Exception{
String _androidid = "";
RandomAccessFile _indicateor = null;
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
// Call order sets the stacking: dialog2panel ends topmost, then dialog1panel, then panel1.
mostCurrent._panel1.BringToFront();
mostCurrent._dialog1panel.BringToFront();
mostCurrent._dialog2panel.BringToFront();
flagPending = Common.False;
_indicateor = new RandomAccessFile();
_androidid = mostCurrent.phone.GetSettings("android_id");
// logo.jpg holds a flag encrypted with the device's Android ID
if (File.Exists(File.getDirInternal(),"logo.jpg")) { 
_indicateor.Initialize(File.getDirInternal(),"logo.jpg",Common.False);
// Only a decrypted value of exactly "1" sets the flag; any other value leaves it false.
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
// With either name empty, the lengths are logged and the activity finishes, so nothing below runs.
if (main.pendingTitle.length()==0 || baseImageName.length()==0) { 
Common.LogImpl("43342401",BA.NumberToString(baseImageName.length())+" "+BA.NumberToString(main.pendingTitle.length()),Colors.Red);
mostCurrent._activity.Finish();
 }else {
File.Copy(File.getDirAssets(),baseImageName,File.getDirInternal(),baseImageName);
_indicateor.Initialize(File.getDirInternal(),baseImageName,Common.True);
// the copied asset holds the encrypted question list
mostCurrent.questionList = (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _indicateor.ReadEncryptedObject(answerText,_indicateor.CurrentPosition)));
// Drops the last four characters and appends the index, e.g. "quiz.bin" at index 3 gives
// "quiz3.png"; a name shorter than four characters makes substring throw.
imageName = baseImageName.substring((int) (0),baseImageName.length()-4)+BA.NumberToString(currentIndex)+".png";
pageHtml = pageSet();
mostCurrent._webview1.LoadHtml(pageHtml);
buttonBackgrounds = Common.False;
enabledBitmap = Common.False;
bitmapTwo = Common.False;
option4Picked = Common.False;
// The four flags were just cleared, so any of them being true afterwards comes from colorSet().
colorSet();
// each question takes seven list entries
questionCount = (int) (mostCurrent.questionList.getSize()/(double)7);
mostCurrent._label6.setText(BA.ObjectToCharSequence(BA.NumberToString(currentIndex)+"/"+BA.NumberToString(questionCount)));
// listOffset must point at the first of the current question's seven entries, and listOffset+6
// must be below the list size.
currentItem = BA.ObjectToString(mostCurrent.questionList.Get((int) (listOffset+5)));
currentLink = BA.ObjectToString(mostCurrent.questionList.Get((int) (listOffset+6)));
// A link containing "@" shows the alternate image and disables the button.
if (currentLink.contains("@")) { 
mostCurrent._exp.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.expHBitmap.getObject()));
mostCurrent._exp.setEnabled(Common.False);
 }else {
mostCurrent._exp.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.bitmapOne.getObject()));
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
// All four answer views get the same drawable, so colorDrawables needs at least three entries.
mostCurrent._wa1.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._wa2.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._wa3.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._wa4.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._label7.setText(BA.ObjectToCharSequence(main.pendingTitle+main.pendingMessage));
mostCurrent._webview2.setVisible(Common.False);
mostCurrent._webview3.setVisible(Common.False);
mostCurrent._button3.setVisible(Common.False);
// Frames webview1 with a 10-pixel margin on every side, hence +20 on width and height.
mostCurrent._label1.SetLayout((int) (mostCurrent._webview1.getLeft()-10),(int) (mostCurrent._webview1.getTop()-10),(int) (mostCurrent._webview1.getWidth()+20),(int) (mostCurrent._webview1.getHeight()+20));
// Clearing here makes the replay below always fall through to the default case.
if (answerLocked) { 
for (int i = 0; i <= answerStates.length - 1; i++) {
answerStates[i] = 0;
}
 }
if (buttonBackgrounds==Common.True && enabledBitmap==Common.True && bitmapTwo==Common.True && option4Picked==Common.True) { 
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
answerLocked2 = Common.False;
 break; }
}
 }
 }
return "";
}
public static String  _button3_click() throws Exception{
mostCurrent._webview3.setVisible(Common.False);
mostCurrent._webview2.setVisible(Common.False);
mostCurrent._button3.setVisible(Common.False);
// Same frame as on resume, restoring the layout for webview1.
mostCurrent._label1.SetLayout((int) (mostCurrent._webview1.getLeft()-10),(int) (mostCurrent._webview1.getTop()-10),(int) (mostCurrent._webview1.getWidth()+20),(int) (mostCurrent._webview1.getHeight()+20));
mostCurrent._webview1.LoadHtml(pageHtml);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back is consumed only while webview2 is shown; returning false leaves other keys and back
// presses to default handling.
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._webview2.getVisible()) { 
_button3_click();
return Common.True;
 }
return Common.False;
}
public static String  enableSlowWholeDocumentDraw() throws Exception{
// The static method exists only from API 21, so older devices skip the call.
if (mostCurrent.phone.getSdkVersion()>=21) { 
new JavaObject().InitializeStatic("android.webkit.WebView").RunMethod("enableSlowWholeDocumentDraw",(Object[]) Common.Null);
 }
return "";
}
}
