/*
 * Lays out the main quiz screen. It scales all views in props, centers two labels and the dialog
 * panels, and anchors some views to fixed fractions of height or to other views' edges.
 */
package joe.quiz.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_quiz {
public static void LS_general(BA ba, View rootPanel, LayoutValues LV, 
Map scriptTag, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("label8").vw.setLeft((int)((0.5*width)-(props.get("label8").vw.getWidth()/2)));
props.get("label5").vw.setLeft((int)((0.5*width)-(props.get("label5").vw.getWidth()/2)));
// label1's bottom edge lands at 55% of height, so its top depends on its scaled height.
props.get("label1").vw.setTop((int)((0.55*height)-(props.get("label1").vw.getHeight())));
props.get("label2").vw.setTop((int)((0.6*height)));
// panel1's bottom meets label7's scaled top.
props.get("panel1").vw.setTop((int)((props.get("label7").vw.getTop()-props.get("panel1").vw.getHeight())));
props.get("dialog1panel").vw.setLeft((int)((0.5*width)-(props.get("dialog1panel").vw.getWidth()/2)));
props.get("dialog2panel").vw.setLeft((int)((0.5*width)-(props.get("dialog2panel").vw.getWidth()/2)));
props.get("dialog3panel").vw.setLeft((int)((0.5*width)-(props.get("dialog3panel").vw.getWidth()/2)));
props.get("dialog1panel").vw.setTop((int)((0.5*height)-(props.get("dialog1panel").vw.getHeight()/2)));
props.get("dialog2panel").vw.setTop((int)((0.5*height)-(props.get("dialog2panel").vw.getHeight()/2)));
// dialog3panel starts 5% of height below label4's bottom. Its height is fixed afterwards, so the
// top does not depend on it.
props.get("dialog3panel").vw.setTop((int)((props.get("label4").vw.getTop()+props.get("label4").vw.getHeight()+0.05*height)));
props.get("dialog3panel").vw.setHeight((int)((0.7*height)));
return;
}
}
