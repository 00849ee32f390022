/*
 * Runs the starter service, which sets up the process the first time it is created and then raises
 * service_create, whose handler subscribes to messaging topics.
 */
package joe.quiz;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * Service module started with the app (ServiceHelper.StarterHelper), before the first layout.
 */
public class starter extends Service{
	public static starter mostCurrent;
	public static BA processBA;

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		// processBA is static, so only the first create in a process builds it and runs main's
		// process globals.
		if (processBA == null) {
			processBA = new BA(this, null, null, BA.SharedProcessBA.ModuleType.SERVICE, "joe.quiz.starter");
			processBA.loadHtSubs(this.getClass());
			main.initializeProcessGlobals();
		}
		BA.LogInfo("** Service (starter) Create **");
		processBA.raiseEvent(null, "service_create");
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The service is not recreated by the system if it is killed.
		return START_NOT_STICKY;
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	public static Class<?> getObject() {
		return starter.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
firebasemessaging._subscribetotopics();
return "";
}
}
