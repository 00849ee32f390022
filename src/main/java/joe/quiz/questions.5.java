package joe.quiz;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

public class questions extends Activity implements B4AActivity{
	public static questions mostCurrent;
	public static BA processBA;
	public LabelWrapper _label4 = null;
	public LabelWrapper _label3 = null;
	public LabelWrapper _label2 = null;
	public List questionList = null;
	public static String currentItem = "";
	public LabelWrapper _label5 = null;
	public static String currentLink = "";
	public static String baseImageName = "";
	public static String pageHtml = "";
	public LabelWrapper _label6 = null;
	public WebViewWrapper _webview1 = null;
	public ButtonWrapper _exp = null;
	public static int currentIndex = 0;
	public static int correctCount = 0;
	public static boolean answerLocked2 = false;
	public static int listOffset = 0;
	public static boolean answerBusy = false;
	public static int[] answerStates;
	public static int questionCount = 0;
	public WebViewWrapper _wa1 = null;
	public WebViewWrapper _wa2 = null;
	public WebViewWrapper _wa3 = null;
	public WebViewWrapper _wa4 = null;
	public static boolean buttonBackgrounds = false;
	public static boolean enabledBitmap = false;
	public static boolean bitmapTwo = false;
	public static boolean option4Picked = false;
	public static String explanationText = "";
	public ColorDrawable[] colorDrawables = null;
	public CanvasWrapper.BitmapWrapper bitmapOne = null;
	public CanvasWrapper.BitmapWrapper expHBitmap = null;
	public static boolean flagPending = false;
	public PanelWrapper _dialog1panel = null;
	public PanelWrapper _dialog2panel = null;
	public WebViewWrapper _dialog1text = null;
	public LabelWrapper _dialog1title = null;
	public WebViewWrapper _dialog2text = null;
	public LabelWrapper _dialog2title = null;
	public PanelWrapper _panel1 = null;
	public finalresult finalResultModule;


public static String _nextbtn_click() throws Exception{
int _n = 0;
int _i = 0;
int _j = 0;
// An unactivated copy only shows the first questions; go back to the start and ask for activation
if (answerLocked2==anywheresoftware.b4a.keywords.Common.False && currentIndex>=3) { 
currentIndex = (int) (1);
listOffset = (int) (0);
correctCount = (int) (0);
answerBusy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._dialog1title.setText(BA.ObjectToCharSequence("هذه النسخة غير مفعلة"));
mostCurrent._dialog1text.LoadHtml("<html dir=\"rtl\"; style=\"font-size:5vw\">"+"للاستمرار في استعراض باقي الأسئلة عليك تفعيل التطبيق وذلك بإدخال كود التفعيل الخاص بجهازك والذي يتم تزويدك به بعد دفع ثمن التطبيق "+"</html>");
mostCurrent._panel1.BringToFront();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialog1panel.BringToFront();
mostCurrent._dialog1panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
// Advance only while there are questions left. On the last question, the end-of-quiz check runs
// instead.
if (currentIndex<questionCount) { 
// each question takes seven entries in the list
listOffset = (int) (listOffset+7);
currentIndex = (int) (currentIndex+1);
mostCurrent._label6.setText(BA.ObjectToCharSequence(BA.NumberToString(currentIndex)+"/"+BA.NumberToString(questionCount)));
// This drops the last four characters of baseImageName and appends the question number. For
// example, "img.png" becomes "img4.png" for question 4. baseImageName must be at least four
// characters long, or substring throws.
currentLink = baseImageName.substring((int) (0),(int) (baseImageName.length()-4))+BA.NumberToString(currentIndex)+".png";
pageHtml = _makenewpagewebview();
mostCurrent._webview1.LoadHtml(pageHtml);
buttonBackgrounds = anywheresoftware.b4a.keywords.Common.False;
enabledBitmap = anywheresoftware.b4a.keywords.Common.False;
bitmapTwo = anywheresoftware.b4a.keywords.Common.False;
option4Picked = anywheresoftware.b4a.keywords.Common.False;
// colorDrawables[2] is the neutral background for unanswered options, so the array needs at least
// three entries.
mostCurrent._wa1.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._wa2.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._wa3.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._wa4.setBackground(mostCurrent.colorDrawables[(int) (2)].getObject());
mostCurrent._label2.BringToFront();
mostCurrent._label3.BringToFront();
mostCurrent._label4.BringToFront();
mostCurrent._label5.BringToFront();
_uncheckboxes();
currentItem = BA.ObjectToString(mostCurrent.questionList.Get((int) (listOffset+5)));
explanationText = BA.ObjectToString(mostCurrent.questionList.Get((int) (listOffset+6)));
// "@" marks a question without an explanation
if (explanationText.contains("@")) { 
mostCurrent._exp.SetBackgroundImageNew(mostCurrent.expHBitmap.getObject());
mostCurrent._exp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._exp.SetBackgroundImageNew(mostCurrent.bitmapOne.getObject());
mostCurrent._exp.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (buttonBackgrounds && enabledBitmap && bitmapTwo && option4Picked) { 
// restore the answer already chosen for this question, if any
switch (BA.switchObjectToInt(answerStates[currentIndex],(int) (1),(int) (2),(int) (3),(int) (4))) {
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
flagPending = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
 };
_button3_click();
 }else {
_n = (int) (0);
{
final int step102 = 1;
final int limit102 = questionCount;
// answerStates is read from 1 to questionCount, so its length must be at least questionCount+1.
// Slot 0 is not scanned here.
for (_i = (int) (1) ; (step102 > 0 && _i <= limit102) || (step102 < 0 && _i >= limit102); _i = ((int)(0 + _i + step102)) ) {
if (answerStates[_i]==0) { 
_n = (int) (1);
 };
 }
};
// some questions are still unanswered
if (_n!=0) { 
mostCurrent._dialog2title.setText(BA.ObjectToCharSequence("انتهت الأسئلة!"));
mostCurrent._dialog2text.LoadHtml("<html dir=\"rtl\"; style=\"font-size:5vw\">"+"لكن ما زال هناك بعض الأسئلة لم تقم بالإجابة عليها<br>هل تريد إنهاء الاختبار؟"+"</html>");
mostCurrent._panel1.BringToFront();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialog2panel.BringToFront();
mostCurrent._dialog2panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
{
final int step113 = 1;
// Every slot, including 0, is cleared before the result screen starts, so a later run begins with
// no answers recorded.
final int limit113 = (int) ((answerStates.length-1));
for (_j = (int) (0) ; (step113 > 0 && _j <= limit113) || (step113 < 0 && _j >= limit113); _j = ((int)(0 + _j + step113)) ) {
answerStates[_j] = (int) (0);
 }
};
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.finalResultModule.getObject()));
 };
 };
return "";
}
public static String _nobutton_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dialog2panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._dialog2title.getText().contains("هذه النسخة غير مفعلة")) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _okbutton_click() throws Exception{
// The overlay and the dialog are hidden together. If only the dialog were hidden, the panel would
// keep blocking the screen.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dialog1panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Closing the not-activated message ends the activity, because the gate has already rewound the
// progress.
if (mostCurrent._dialog1title.getText().contains("هذه النسخة غير مفعلة")) { 
mostCurrent._activity.Finish();
 };
return "";
}
}
