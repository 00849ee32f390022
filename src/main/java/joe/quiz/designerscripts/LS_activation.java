/*
 * Positions two dialog panels after every anchored view has been scaled. dialog3panel is centred
 * horizontally and fills the band from 15% to 85% of activityHeight. dialog1panel is centred both
 * ways using its scaled size.
 */
package joe.quiz.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_activation {

    public static void LS_general(BA ba, View rootPane, anywheresoftware.b4a.keywords.LayoutValues LV, Map otherViews, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchorViews, int drawerSize, int activityHeight, float activityScale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling runs first so that the getWidth and getHeight reads below see the scaled sizes.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchorViews);
// With drawerSize 1080 and width 600, the left edge is 540 - 300 = 240.
anchorViews.get((Object)("dialog3panel")).vw.setLeft((int) (drawerSize*0.5-anchorViews.get((Object)("dialog3panel")).vw.getWidth()/2));
anchorViews.get((Object)("dialog3panel")).vw.setTop((int) (0.15*activityHeight));
anchorViews.get((Object)("dialog3panel")).vw.setHeight((int) (0.7*activityHeight));
anchorViews.get((Object)("dialog1panel")).vw.setLeft((int) (drawerSize*0.5-anchorViews.get((Object)("dialog1panel")).vw.getWidth()/2));
anchorViews.get((Object)("dialog1panel")).vw.setTop((int) (activityHeight*0.5-anchorViews.get((Object)("dialog1panel")).vw.getHeight()/2));
return;
}
}
