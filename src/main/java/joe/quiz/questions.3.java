package joe.quiz;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;

public class questions  extends Activity implements B4AActivity{
    public static String baseImageName = "";
	/**
	 * The static click handlers reach the views through this reference, so it must point to an
	 * activity whose views are initialised.
	 */
	public static questions mostCurrent;

    public static String _fav_click() throws Exception{
 // Visibility of webview3 is the only toggle state: hidden opens it, visible closes it.
 if ( mostCurrent._webview3.getVisible()  ==false) {
 mostCurrent._webview3.setVisible(true);
 mostCurrent._button3.setVisible(true);
 mostCurrent._webview3.BringToFront();
 mostCurrent._button3.BringToFront();
 // Frames the open view with label1, 10 px beyond each edge. A view at (50,100) sized 300x200
 // gives a label at (40,90) sized 320x220.
 mostCurrent._label1.SetLayout((int) (mostCurrent._webview3.getLeft()-10),(int) (mostCurrent._webview3.getTop()-10),(int) (mostCurrent._webview3.getWidth()+20),(int) (mostCurrent._webview3.getHeight()+20));
 // Strips the last four characters of baseImageName (taken as the extension) and appends the
 // question index, so "img.png" with currentIndex 7 gives "img7.png". A baseImageName shorter than
 // four characters throws StringIndexOutOfBoundsException.
 currentLink = baseImageName.substring((int) (0),(int) (baseImageName.length()-4))+BA.NumberToString(currentIndex)+".png";
pageHtml = _buildpagehtml();
 mostCurrent._webview3.LoadHtml(pageHtml);
 }else {
 mostCurrent._webview3.setVisible(false);
mostCurrent._webview2.setVisible(false);
 mostCurrent._button3.setVisible(false);
 // Closing hides the explanation view as well and moves the frame back to webview1. It then
 // reloads whatever pageHtml last held.
 mostCurrent._label1.SetLayout((int) (mostCurrent._webview1.getLeft()-10),(int) (mostCurrent._webview1.getTop()-10),(int) (mostCurrent._webview1.getWidth()+20),(int) (mostCurrent._webview1.getHeight()+20));
 
 mostCurrent._webview1.LoadHtml(pageHtml);

 }
return "";
}
    public LabelWrapper _label1 = null;
public static int currentIndex=0;
    public WebViewWrapper _webview1 = null;
    public WebViewWrapper _webview2 = null;
    public ButtonWrapper _button3 = null;
    public WebViewWrapper _webview3 = null;
public static String answerText2="",pageHtml="",currentLink="";
public static boolean answerLocked2=false;


public static String _exp_click() throws Exception{
 // A second tap while the explanation is open closes it through the button3 handler, so the same
 // control toggles the panel.
 if ( mostCurrent._webview2.getVisible() ) {
 _button3_click();
}
 else if ( answerLocked2 ) {
 mostCurrent._webview2.setVisible(true);
 mostCurrent._button3.setVisible(true);
 mostCurrent._webview2.BringToFront();
 mostCurrent._button3.BringToFront();
 // The background is set before the page loads, so the area is coloured while the HTML renders.
 mostCurrent._webview2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (225),(int) (210)));
 mostCurrent._label1.SetLayout((int) (mostCurrent._webview2.getLeft()-10),(int) (mostCurrent._webview2.getTop()-10),(int) (mostCurrent._webview2.getWidth()+20),(int) (mostCurrent._webview2.getHeight()+20));
 // Same derivation as in _fav_click with an "ex" prefix, so "img.png" with index 3 gives
 // "eximg3.png". The assets check below decides whether this image is appended.
 currentLink = "ex"+baseImageName.substring((int) (0),(int) (baseImageName.length()-4))+BA.NumberToString(currentIndex)+".png";
 // '#' in the answer text marks a line break. The result is written back to the static
 // answerText2, and a second pass finds no '#' left.
 answerText2 = answerText2.replace("#","<br>");
 String html;
 // "$" marks TeX math, which is rendered through MathJax
 if ( answerText2.contains("$") ) {
 if ( anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),currentLink)) {
 // The body stays hidden until MathJax's queue finishes. Then it is revealed and
 // Javascript_Callback2 is called, so raw TeX is never shown. The non-MathJax branches below show
 // their content at once.
 html = "<style> @font-face { font-family: \"MyFont\"; src: url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+" /fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot\"); src: url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot?#iefix\") format(\"embedded-opentype\"), "+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff2\") format(\"woff2\"),"+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff\") format(\"woff\"), "+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.ttf\") format(\"truetype\") ;}"+
" body{-webkit-user-Select: none;-moz-user-Select: -moz-none;-ms-user-Select: none;user-Select: none; font-size:6vw;}</style><html dir=\"rtl\"><head>"+
"<script type=\"text/x-mathjax-config\">MathJax.Hub.Queue(function(){document.getElementById(\"hide_page\").style.visibility = \"\"; B4A.CallSub('Javascript_Callback2' , true);});"+
"MathJax.Hub.Config({messageStyle: \"none\", showMathMenu: false, extensions: [\"tex2jax.js\"], jax: [\"input/TeX\",\"output/CommonHTML\"],tex2jax: {inlineMath: [[\"$\",\"$\"],[\"\\\\(\",\"\\\\)\"]] } });</script>"+
"<script Type=\"text/javascript\"  src=\"file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"math/MathJax.js")+"\"></script></head>"+
"<body><h3><p style=\"color:blue\">الشرح:</p></h3>"+
"  <p> <div id=\"hide_page\" style=\"visibility:hidden ;line-height: 1.6\"><center><b>"+answerText2+"</b><p><img src=\"file:///android_asset/"+currentLink+"\"alt=\"image\" width=100% </img></p></center></div></body></html>";
 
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
"<p> <div id=\"hide_page\" style=\"visibility:hidden; line-height: 1.6;\"><center><b>"+answerText2+"</b></center></div></body></html>";
 }
}
 else {
 if ( anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),currentLink)) {
 html =" <style> @font-face { font-family: \"MyFont\"; src: url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot\"); src: url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot?#iefix\") format(\"embedded-opentype\"), "+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff2\") format(\"woff2\"),"+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff\") format(\"woff\"), "+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.ttf\") format(\"truetype\") ;}"+
" body{-webkit-user-Select: none;-moz-user-Select: -moz-none;-ms-user-Select: none;user-Select: none; font-size:6vw;}</style><html dir=\"rtl\"><body>"+
"<center><h3><p style=\"color:blue\">الشرح:</p></h3>"+
"<p style=\"line-height: 1.6\"><b>"+answerText2+"</b></p><img src=\"file:///android_asset/"+currentLink+"\"alt=\"image\" width=100%</center></img></html></body>";
 }
 
 else {
 html =" <style> @font-face { font-family: \"MyFont\"; src: url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot\"); src: url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.eot?#iefix\") format(\"embedded-opentype\"), "+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff2\") format(\"woff2\"),"+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.woff\") format(\"woff\"), "+
" url(\"file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts/8d223b3ad8d4819e9dcf22757e4cc2c4.ttf\") format(\"truetype\") ;}"+
" body{-webkit-user-Select: none;-moz-user-Select: -moz-none;-ms-user-Select: none;user-Select: none; font-size:6vw;}</style><html dir=\"rtl\"><body>"+
"<center><h3><p style=\"color:blue\">الشرح:</p></h3>"+
"<p style=\"line-height: 1.6\"><b>"+answerText2+"</b></p></center></body></html>";
 }
 }
 
 // Every branch above assigns html, so webview2 always receives a fresh page on open.
 mostCurrent._webview2.LoadHtml(html);

}
 else {
 anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("الرجاء اختيار إجابة للسؤال أولاً"),anywheresoftware.b4a.keywords.Common.False);

 }
return "";
}




}
