package joe.quiz;

import android.app.Activity;

/**
 * Activity module that no screen of this build starts; main names it in its globals and visibility checks.
 */
public class regist extends Activity{
	public static regist mostCurrent;

	public static Class<?> getObject() {
		return regist.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
