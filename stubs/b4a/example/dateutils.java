// Stand-in for the B4X library module DateUtils (b4a.example.dateutils): own code written from its callers.
package b4a.example;

/** Only its process globals are called; it has no state the app uses. */
public class dateutils {
    public static String _process_globals() throws Exception { return ""; }
}
