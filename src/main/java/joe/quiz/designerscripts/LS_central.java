/*
 * Makes three buttons squares of 0.4 × drawerSize and centres each about drawerSize/2. It stacks
 * them upward from a bottom edge at 90% of activityHeight, with gaps of 3% of activityHeight. Each
 * top is derived from the button below it, so button3 must be placed before button2, and button2
 * before button1.
 */
package joe.quiz.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_central {

    public static void LS_general(BA ba, View rootPane, anywheresoftware.b4a.keywords.LayoutValues LV, Map otherViews, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchorViews, int drawerSize, int activityHeight, float activityScale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchorViews);
// Sizes are set before the left and top steps, because those steps read getWidth and getHeight.
anchorViews.get((Object)("button1")).vw.setWidth((int) (0.4*drawerSize));
anchorViews.get((Object)("button1")).vw.setHeight((int) (0.4*drawerSize));
anchorViews.get((Object)("button2")).vw.setWidth((int) (0.4*drawerSize));
anchorViews.get((Object)("button2")).vw.setHeight((int) (0.4*drawerSize));
anchorViews.get((Object)("button3")).vw.setWidth((int) (0.4*drawerSize));
anchorViews.get((Object)("button3")).vw.setHeight((int) (0.4*drawerSize));
anchorViews.get((Object)("button1")).vw.setLeft((int) (drawerSize*0.5-anchorViews.get((Object)("button1")).vw.getWidth()/2));
anchorViews.get((Object)("button2")).vw.setLeft((int) (drawerSize*0.5-anchorViews.get((Object)("button2")).vw.getWidth()/2));
anchorViews.get((Object)("button3")).vw.setLeft((int) (drawerSize*0.5-anchorViews.get((Object)("button3")).vw.getWidth()/2));
// Example: activityHeight 2000 and drawerSize 1000 give 400-pixel buttons, so button3's top is
// 1800 - 400 = 1400, button2's is 1400 - 60 - 400 = 940, and button1's is 480.
anchorViews.get((Object)("button3")).vw.setTop((int) (0.9*activityHeight-anchorViews.get((Object)("button3")).vw.getHeight()));
anchorViews.get((Object)("button2")).vw.setTop((int) (anchorViews.get((Object)("button3")).vw.getTop()-(0.03*activityHeight)-anchorViews.get((Object)("button2")).vw.getHeight()));
anchorViews.get((Object)("button1")).vw.setTop((int) (anchorViews.get((Object)("button2")).vw.getTop()-(0.03*activityHeight)-anchorViews.get((Object)("button1")).vw.getHeight()));
return;
}
}
