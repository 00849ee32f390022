/*
 * Lays out a quiz question screen. It first scales every view in props, then centers or places
 * named views at fractions of the screen size and sets their heights as fractions of height.
 * Finally it chains tops so each view sits below another whose size is already final. Statement
 * order matters, because later tops read earlier tops and heights.
 */
package joe.quiz.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_qst {
public static void LS_general(BA ba, View rootPanel, LayoutValues LV, 
Map scriptTag, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
// The rate must be set before scaleAll applies it to props, since every later line reads the
// scaled sizes.
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
// Centering works as left = half the width minus half the view's width. For example, width 480 and
// a view 200 wide give left 140. Every key must exist in props, or get returns null and the call
// throws.
props.get("webview1").vw.setLeft((int)((0.5*width)-(props.get("webview1").vw.getWidth()/2)));
props.get("webview3").vw.setLeft((int)((0.5*width)-(props.get("webview3").vw.getWidth()/2)));
props.get("webview2").vw.setLeft((int)((0.5*width)-(props.get("webview2").vw.getWidth()/2)));
props.get("go").vw.setLeft((int)((0.5*width)-(props.get("go").vw.getWidth()/2)));
// nextbtn is centered on 30% of the width and prev on 70%.
props.get("nextbtn").vw.setLeft((int)((0.3*width)-(props.get("nextbtn").vw.getWidth()/2)));
props.get("prev").vw.setLeft((int)((0.7*width)-(props.get("prev").vw.getWidth()/2)));
props.get("label8").vw.setHeight((int)((0.07*height)));
props.get("webview1").vw.setHeight((int)((0.3*height)));
props.get("webview3").vw.setHeight((int)((0.8*height)));
props.get("webview2").vw.setHeight((int)((0.8*height)));
props.get("label1").vw.setHeight((int)((0.4*height)));
props.get("label2").vw.setHeight((int)((0.1*height)));
props.get("wa1").vw.setHeight((int)((0.1*height)));
props.get("wa2").vw.setHeight((int)((0.1*height)));
props.get("wa3").vw.setHeight((int)((0.1*height)));
props.get("wa4").vw.setHeight((int)((0.1*height)));
props.get("label3").vw.setHeight((int)((0.1*height)));
props.get("label4").vw.setHeight((int)((0.1*height)));
props.get("label5").vw.setHeight((int)((0.1*height)));
// The three web views start 1% of height below label8's bottom. With height 800 and label8 at top
// 0, label8 is 56 tall, so the top is 64.
props.get("webview1").vw.setTop((int)((props.get("label8").vw.getTop()+props.get("label8").vw.getHeight()+0.01*height)));
props.get("webview3").vw.setTop((int)((props.get("label8").vw.getTop()+props.get("label8").vw.getHeight()+0.01*height)));
props.get("webview2").vw.setTop((int)((props.get("label8").vw.getTop()+props.get("label8").vw.getHeight()+0.01*height)));
// This lines up button3's bottom edge with webview2's bottom edge.
props.get("button3").vw.setTop((int)((props.get("webview2").vw.getTop()+props.get("webview2").vw.getHeight()-props.get("button3").vw.getHeight())));
props.get("label2").vw.setTop((int)((props.get("webview1").vw.getTop()+props.get("webview1").vw.getHeight()+0.04*height)));
// With height 800, webview1 spans 64 to 304, so wa1 starts at 336. wa2 through wa4 then stack with
// 2% gaps, which puts wa2 at 336+80+16=432.
props.get("wa1").vw.setTop((int)((props.get("webview1").vw.getTop()+props.get("webview1").vw.getHeight()+0.04*height)));
props.get("wa2").vw.setTop((int)((props.get("wa1").vw.getTop()+props.get("wa1").vw.getHeight()+0.02*height)));
props.get("wa3").vw.setTop((int)((props.get("wa2").vw.getTop()+props.get("wa2").vw.getHeight()+0.02*height)));
props.get("wa4").vw.setTop((int)((props.get("wa3").vw.getTop()+props.get("wa3").vw.getHeight()+0.02*height)));
props.get("label3").vw.setTop((int)((props.get("label2").vw.getTop()+props.get("label2").vw.getHeight()+0.02*height)));
props.get("label4").vw.setTop((int)((props.get("label3").vw.getTop()+props.get("label3").vw.getHeight()+0.02*height)));
props.get("label5").vw.setTop((int)((props.get("label4").vw.getTop()+props.get("label4").vw.getHeight()+0.02*height)));
// The dialog panels are centered both ways from their scaled sizes.
props.get("dialog1panel").vw.setLeft((int)((0.5*width)-(props.get("dialog1panel").vw.getWidth()/2)));
props.get("dialog2panel").vw.setLeft((int)((0.5*width)-(props.get("dialog2panel").vw.getWidth()/2)));
props.get("dialog1panel").vw.setTop((int)((0.5*height)-(props.get("dialog1panel").vw.getHeight()/2)));
props.get("dialog2panel").vw.setTop((int)((0.5*height)-(props.get("dialog2panel").vw.getHeight()/2)));
return;
}
}
