// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** The activity's root panel (its BALayout) and the activity itself. */
public class ActivityWrapper extends PanelWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
        hookClick(ba, ba.vg, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) { this.ba = ba; }

    @Override public void LoadLayout(String layoutFile, BA ba) {
        anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout(layoutFile, ba, getObject(), getWidth(), getHeight());
    }

    public IntentWrapper GetStartingIntent() {
        IntentWrapper i = new IntentWrapper();
        i.setObject(ba.activity.getIntent());
        return i;
    }

    public void Finish() { ba.activity.finish(); }

}
