// Stand-in for the B4X library module HttpUtils2Service (OkHttpUtils2), compiled into the app as joe.quiz.httputils2service: own code written from its callers.
package joe.quiz;

/** The service behind httpjob; the app only sets up its process globals, and it keeps none. */
public class httputils2service {
    public static String _process_globals() throws Exception { return ""; }
}
