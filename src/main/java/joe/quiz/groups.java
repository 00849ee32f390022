package joe.quiz;

import android.app.Activity;

/**
 * Activity module that no screen of this build starts; main names it in its globals and visibility checks.
 */
public class groups extends Activity{
	public static groups mostCurrent;

	public static Class<?> getObject() {
		return groups.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
