package joe.quiz;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Quiz screen that pages through a flat question list in which each question takes seven
 * consecutive entries, starting at _listoffset.
 */
public class questions extends Activity implements B4AActivity{
	public static int _questioncount;
	public static String _baseimagename = "";
	public static int _currentindex;
	public static int _listoffset;
	public static int[] _answerstates;
	public static String _currentimagename = "";
	public static String _pagehtml = "";
	public static String _answer1html = "";
	// true when the matching answer is shown as plain label text instead of MathJax
	public static boolean _answer1plain;
	public static boolean _answer2plain;
	public static boolean _answer3plain;
	public static boolean _answer4plain;
	public static String _currentitem = "";
	public static String _currentlink = "";
	public static boolean _answerlocked2;
	public static String _answer2html = "";
	public static String _answer3html = "";
	public static String _answer4html = "";
	public static questions mostCurrent;
    public LabelWrapper _label4 = null;
    public LabelWrapper _label3 = null;
    public LabelWrapper _label2 = null;
    public List _questionlist = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _label6 = null;
    public WebViewWrapper _webview1 = null;
    public ButtonWrapper _exp = null;
    public WebViewWrapper _wa1 = null;
    public WebViewWrapper _wa2 = null;
    public WebViewWrapper _wa3 = null;
    public WebViewWrapper _wa4 = null;
    public ColorDrawable[] _color_drawable = null;
    public CanvasWrapper.BitmapWrapper _bitmap1 = null;
    public CanvasWrapper.BitmapWrapper _bitmap2 = null;

	// Shows the four answers of the current question, either as label text or as MathJax pages in the web views.
	public static String _loadanswers() throws Exception{
// Shared page head for every answer view: right-to-left, no text selection, no wrapping, and the
// .box rule centres the answer paragraph both ways.
String header = "<style>@font-face { font-family: \"MyFont\"; src: url(\"file://" + File.getDirInternal()
        + "/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot\"); src: url(\"file://" + File.getDirInternal()
        + "/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot?#iefix\") format(\"embedded-opentype\"),  url(\"file://"
        + File.getDirInternal() + "/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff2\") format(\"woff2\"), url(\"file://"
        + File.getDirInternal() + "/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff\") format(\"woff\"),  url(\"file://"
        + File.getDirInternal()
        + "/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.ttf\") format(\"truetype\") ;} body{-webkit-user-Select: none;-moz-user-Select: -moz-none;-ms-user-Select: none;user-Select: none;  color:blue;font-size:5vw;white-space:nowrap; }.box{height:100%;position: relative; text-align: center;}.box p {margin: 0;position: absolute;top: 50%;left: 50%; -ms-transform: translate(-50% , -50%);-webkit-transform: translate(-50% , -50%); transform: translate(-50% , -50%)}</style><html dir=\"rtl\">";
// Clear all labels and web views first, because each answer fills only one of its two views and
// would otherwise leave the previous question's text in the other.
mostCurrent._label2.setText(BA.ObjectToCharSequence(""));
mostCurrent._label3.setText(BA.ObjectToCharSequence(""));
mostCurrent._label4.setText(BA.ObjectToCharSequence(""));
mostCurrent._label5.setText(BA.ObjectToCharSequence(""));
mostCurrent._wa1.LoadHtml("");
mostCurrent._wa2.LoadHtml("");
mostCurrent._wa3.LoadHtml("");
mostCurrent._wa4.LoadHtml("");
// Answer slots sit at _listoffset + 1 to + 4 and map to label2 to label5 and wa1 to wa4.
String answer1 = BA.ObjectToString(mostCurrent._questionlist.Get(_listoffset + 1));
// Plain label text is used only when the answer has no "$" and the base image name contains
// neither "math" nor "phys"; otherwise the answer is typeset.
if (!answer1.contains("$") && !_baseimagename.contains("math") && !_baseimagename.contains("phys")) {
mostCurrent._label2.setText(BA.ObjectToCharSequence(answer1));
_answer1plain = true;
 }else {
// The paragraph stays hidden until MathJax has typeset it, then turns visible and calls
// Javascript_CallbackA1. If it is wider than its container minus 40px, it is shrunk to 95*W/w
// percent; with w = 500 and W = 400 that is 76%.
_answer1html = header
        + "<head><script type=\"text/javascript\">window.MathJax = {AuthorInit: function () { MathJax.Hub.Register.StartupHook(\"Begin\",function () { MathJax.Hub.Queue(function(){document.getElementById(\"rescale\").style.visibility = \"\"; B4A.CallSub('Javascript_CallbackA1' , true); var math = document.getElementById(\"rescale\");var w = math.offsetWidth, W =math.parentNode.offsetWidth-40;if (w > W) {math.style.fontSize = (95*W/w)+\"%\";MathJax.Hub.getAllJax(math)[0].Rerender();}});});} ,tex2jax: {inlineMath: [[\"$\",\"$\"],[\"\\\\(\",\"\\\\)\"]] },extensions: [\"tex2jax.js\"],jax: [\"input/TeX\",\"output/CommonHTML\"] , \"CommonHTML\": {scale: 110 , styles: {\".MathJax\": {color: \"#0000FF\"}}}, messageStyle: \"none\", showMathMenu: false , displayAlign: \"center\"};</script><script Type=\"text/javascript\"  src=\"file://"
        + File.Combine(File.getDirInternal(), "math/MathJax.js")
        + "\"></script></head><body><div class=\"box\"><p id=\"rescale\" style=\"display:inline-block ; visibility:hidden \">"
        + answer1 + "</p></div></body></html>";
mostCurrent._wa1.LoadHtml(_answer1html);
 };
String answer2 = BA.ObjectToString(mostCurrent._questionlist.Get(_listoffset + 2));
if (!answer2.contains("$") && !_baseimagename.contains("math") && !_baseimagename.contains("phys")) {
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
String answer3 = BA.ObjectToString(mostCurrent._questionlist.Get(_listoffset + 3));
if (!answer3.contains("$") && !_baseimagename.contains("math") && !_baseimagename.contains("phys")) {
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
String answer4 = BA.ObjectToString(mostCurrent._questionlist.Get(_listoffset + 4));
if (!answer4.contains("$") && !_baseimagename.contains("math") && !_baseimagename.contains("phys")) {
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
// The index is 1-based, so the first question leaves the offset and all views untouched and only
// shows a toast.
if (_currentindex > 1) {
// Moving back one question moves back exactly one seven-entry block.
_listoffset -= 7;
_currentindex = _currentindex - 1;
mostCurrent._label6.setText(BA.ObjectToCharSequence(BA.NumberToString(_currentindex) + "/"
        + BA.NumberToString(_questioncount)));
// Drops the last four characters of the base name and appends the index, so "bio.png" at index 3
// gives "bio3.png". This throws if the base name is shorter than four characters.
_currentimagename = _baseimagename.substring(0, _baseimagename.length() - 4)
        + BA.NumberToString(_currentindex) + ".png";
_pagehtml = _loadquestionparts();
mostCurrent._webview1.LoadHtml(_pagehtml);
// These resets must come before _loadanswers, since it never sets the flags back to false.
_answer1plain = false;
_answer2plain = false;
_answer3plain = false;
_answer4plain = false;
_loadanswers();
// Entries + 5 and + 6 of the block hold the item and the link for this question.
_currentitem = BA.ObjectToString(mostCurrent._questionlist.Get(_listoffset + 5));
_currentlink = BA.ObjectToString(mostCurrent._questionlist.Get(_listoffset + 6));
// A link containing "@" shows bitmap2 on the exp button and disables it; any other link shows
// bitmap1 and enables it.
if (_currentlink.contains("@")) {
mostCurrent._exp.SetBackgroundImageNew(mostCurrent._bitmap2.getObject());
mostCurrent._exp.setEnabled(false);
 }else {
mostCurrent._exp.SetBackgroundImageNew(mostCurrent._bitmap1.getObject());
mostCurrent._exp.setEnabled(true);
 };
// Every web view gets colour 2 again, and the labels are raised above the web views.
mostCurrent._wa1.setBackground(mostCurrent._color_drawable[2].getObject());
mostCurrent._wa2.setBackground(mostCurrent._color_drawable[2].getObject());
mostCurrent._wa3.setBackground(mostCurrent._color_drawable[2].getObject());
mostCurrent._wa4.setBackground(mostCurrent._color_drawable[2].getObject());
mostCurrent._label2.BringToFront();
mostCurrent._label3.BringToFront();
mostCurrent._label4.BringToFront();
mostCurrent._label5.BringToFront();
// A stored answer is replayed only when all four answers are plain labels; otherwise the labels
// are neither re-clicked nor re-enabled.
if (_answer1plain && _answer2plain && _answer3plain && _answer4plain) {
// _answerstates is read by the 1-based question index, so it needs at least _questioncount + 1
// slots.
int answerState = _answerstates[_currentindex];
// States 1 to 4 replay the click on the matching label; any other value unlocks all four labels.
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
_answerlocked2 = false;
 };
 };
// Runs for every successful step back, whether or not an answer was replayed.
_button3_click();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0642\u062f \u0648\u0635\u0644\u062a \u0625\u0644\u0649 \u0627\u0644\u0633\u0624\u0627\u0644 \u0627\u0644\u0623\u0648\u0644"),
        false);
 };
return "";
}
}
