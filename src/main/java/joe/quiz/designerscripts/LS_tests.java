/*
 * Lays out the tests screen by setting the scale rate and then scaling every view in props. It
 * adds no further positioning.
 */
package joe.quiz.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_tests {
public static void LS_general(BA ba, View rootPanel, LayoutValues LV, 
Map scriptTag, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
return;
}
}
