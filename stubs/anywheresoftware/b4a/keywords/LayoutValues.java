// Stand-in for the B4A core runtime (anywheresoftware.b4a.keywords): own code written from its callers.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
