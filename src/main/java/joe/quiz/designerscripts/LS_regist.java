/*
 * Lays out the registration screen. It scales all views in props, then centers both dialog panels
 * on the screen. Each panel's left and top are half the screen size minus half its scaled size, so
 * dialog1panel and dialog2panel must exist as keys.
 */
package joe.quiz.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_regist {
public static void LS_general(BA ba, View rootPanel, LayoutValues LV, 
Map scriptTag, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("dialog1panel").vw.setLeft((int)((0.5*width)-(props.get("dialog1panel").vw.getWidth()/2)));
props.get("dialog2panel").vw.setLeft((int)((0.5*width)-(props.get("dialog2panel").vw.getWidth()/2)));
props.get("dialog1panel").vw.setTop((int)((0.5*height)-(props.get("dialog1panel").vw.getHeight()/2)));
props.get("dialog2panel").vw.setTop((int)((0.5*height)-(props.get("dialog2panel").vw.getHeight()/2)));
return;
}
}
