package joe.quiz;

import android.app.Activity;

/**
 * Activity module that no screen of this build starts; main names it in its globals and visibility checks.
 */
public class test2 extends Activity{
	public static test2 mostCurrent;

	public static Class<?> getObject() {
		return test2.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
