/*
 * Splits the width of dialog2text between nobutton and yesbutton after scaling. It then places
 * yesbutton directly to the right of nobutton, so the pair spans about the text's width.
 */
package joe.quiz.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_dialog2 {

    public static void LS_general(BA ba, View rootPane, anywheresoftware.b4a.keywords.LayoutValues LV, Map otherViews, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchorViews, int drawerSize, int activityHeight, float activityScale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchorViews);
// yesbutton gets an extra 2 × activityScale: with a text width of 600 and a scale of 2, yesbutton
// is 304 wide and nobutton is 300.
anchorViews.get((Object)("yesbutton")).vw.setWidth((int) ((anchorViews.get((Object)("dialog2text")).vw.getWidth()/2.0)+2*activityScale));
anchorViews.get((Object)("nobutton")).vw.setWidth((int) ((anchorViews.get((Object)("dialog2text")).vw.getWidth()/2.0)));
anchorViews.get((Object)("yesbutton")).vw.setLeft(anchorViews.get((Object)("nobutton")).vw.getLeft()+anchorViews.get((Object)("nobutton")).vw.getWidth());
return;
}
}
