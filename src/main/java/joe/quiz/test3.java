package joe.quiz;

import android.app.Activity;

/**
 * Activity module that no screen of this build starts; main names it in its globals and visibility checks.
 */
public class test3 extends Activity{
	public static test3 mostCurrent;

	public static Class<?> getObject() {
		return test3.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
