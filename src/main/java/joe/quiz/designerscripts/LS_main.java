/*
 * Lays out one vertical column below label4, whose top is left as scaled. Each listed view's top
 * is the bottom of the view above it plus an optional gap, a fraction of activityHeight. Each step
 * reads the top and height written by the step before, so the statements must stay in this order.
 * webview1's height is fixed at 10% of activityHeight before anything below it is placed.
 */
package joe.quiz.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_main {

    public static void LS_general(BA ba, View rootPane, anywheresoftware.b4a.keywords.LayoutValues LV, Map otherViews, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchorViews, int drawerSize, int activityHeight, float activityScale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchorViews);
// This comes first because label1 is positioned from webview1's top plus this height.
anchorViews.get((Object)("webview1")).vw.setHeight((int) (.1*activityHeight));
anchorViews.get((Object)("label5")).vw.setTop(anchorViews.get((Object)("label4")).vw.getTop()+anchorViews.get((Object)("label4")).vw.getHeight());
anchorViews.get((Object)("label6")).vw.setTop(anchorViews.get((Object)("label5")).vw.getTop()+anchorViews.get((Object)("label5")).vw.getHeight());
anchorViews.get((Object)("button4")).vw.setTop((int) (anchorViews.get((Object)("label6")).vw.getTop()+anchorViews.get((Object)("label6")).vw.getHeight()+(0.01*activityHeight)));
anchorViews.get((Object)("webview1")).vw.setTop((int) ((anchorViews.get((Object)("button4")).vw.getTop()+anchorViews.get((Object)("button4")).vw.getHeight())+(0.03*activityHeight)));
anchorViews.get((Object)("label1")).vw.setTop(anchorViews.get((Object)("webview1")).vw.getTop()+anchorViews.get((Object)("webview1")).vw.getHeight());
anchorViews.get((Object)("label3")).vw.setTop(anchorViews.get((Object)("label1")).vw.getTop()+anchorViews.get((Object)("label1")).vw.getHeight());
anchorViews.get((Object)("button1")).vw.setTop((int) ((anchorViews.get((Object)("label3")).vw.getTop()+anchorViews.get((Object)("label3")).vw.getHeight())+(0.02*activityHeight)));
anchorViews.get((Object)("label2")).vw.setTop((int) ((anchorViews.get((Object)("button1")).vw.getTop()+anchorViews.get((Object)("button1")).vw.getHeight())+(0.04*activityHeight)));
// label7 and edittext1 share a row under label2, with edittext1 sitting a further 6 ×
// activityScale lower, for example 12 pixels at scale 2.
anchorViews.get((Object)("edittext1")).vw.setTop((int) ((anchorViews.get((Object)("label2")).vw.getTop()+anchorViews.get((Object)("label2")).vw.getHeight())+(0.02*activityHeight)+(6.0*activityScale)));
anchorViews.get((Object)("label7")).vw.setTop((int) (anchorViews.get((Object)("label2")).vw.getTop()+anchorViews.get((Object)("label2")).vw.getHeight()+(0.02*activityHeight)));
// button2 follows edittext1, not label7, so label7's height does not affect its position.
anchorViews.get((Object)("button2")).vw.setTop((int) ((anchorViews.get((Object)("edittext1")).vw.getTop()+anchorViews.get((Object)("edittext1")).vw.getHeight())+(0.02*activityHeight)));
return;
}
}
