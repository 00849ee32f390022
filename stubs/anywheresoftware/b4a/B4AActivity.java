// Stand-in for the B4A core runtime (anywheresoftware.b4a): own code written from its callers.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
