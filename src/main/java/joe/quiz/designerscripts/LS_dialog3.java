package joe.quiz.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_dialog3 {

    public static void LS_general(BA ba, View rootPane, anywheresoftware.b4a.keywords.LayoutValues LV, Map otherViews, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchorViews, int drawerSize, int activityHeight, float activityScale) throws Exception{
// Only scales at rate 0.3; no view is repositioned.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchorViews);
return;
}
}
