// Stand-in for the B4X library module HttpJob (OkHttpUtils2), compiled into the app as joe.quiz.httpjob: own code written from its callers.
package joe.quiz;

/** The result of an HTTP job as main._jobdone reads it. The app starts no request, so a job only carries its outcome. */
public class httpjob {
    public boolean _success;

    /** Frees the job's response; this job holds none. */
    public String _release() throws Exception { return ""; }
}
