// Stand-in for the B4A core runtime (anywheresoftware.b4a): own code written from its callers.
package anywheresoftware.b4a;

/** Modal dialogs state; MsgboxAsync's dialogs are plain AlertDialogs that close themselves. */
public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean closeDialogs) { isDismissing = closeDialogs; }
}
