/*
 * Receives broadcast intents carrying cloud messages, splits each message body into text, version
 * and type, and shows a notification only to the devices the message targets. onReceive builds the
 * shared process BA on first use and raises receiver_receive, which initializes the static message
 * wrapper on the first call and then passes every intent to it; arriving messages come back
 * through _fm_messagearrived. The decoded message fields are static, so each arrival overwrites
 * the previous one. _process_globals must create _messagewrapper before the first receive, because
 * _receiver_receive uses it without a null check.
 */
package joe.quiz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import b4a.example.dateutils;

public class firebasemessaging extends BroadcastReceiver {
	public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	/**
	 * Stays true until the first onReceive has raised its event, so only that first call
	 * initializes the message wrapper.
	 */
	private static boolean firstTime = true;
	static firebasemessaging mostCurrent;
	public static FirebaseNotificationsService.FirebaseMessageWrapper _messagewrapper = null;
public static String _messagebody = "";
public static String _messagetitle = "";
public static int _messageversion = 0;
public static String _messagetype = "";
    public static BA processBA;
    private ReceiverHelper _receiver;
public Common __c = null;
public ReceiverHelper _rc = null;
public dateutils _du = null;
public main _mn = null;
public activate _activate = null;
public finalresult _finalresult = null;
public questions _questions = null;
public regist _regist = null;
public starter _st = null;
public groups _groups = null;
public tests _tests = null;
public test2 _test2 = null;
public test3 _test3 = null;
public xuiviewsutils _xuiviewsutils = null;
public httputils2service _h2 = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        mostCurrent = this;
        // The process BA is created once per process and reused by later broadcasts.
        if (processBA == null) {
            processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "joe.quiz.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Any reflection failure is rethrown unchecked, which aborts this broadcast.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
        }
        _receiver = new ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "joe.quiz.firebasemessaging", processBA, _receiver, Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (firebasemessaging) Receive " + (firstTime ? "(first time)" : "") + " ***");
        IntentWrapper in = new IntentWrapper();
        in.setObject(intent);
        processBA.raiseEvent(null, "receiver_receive", firstTime, in);
        // Cleared only after raising the event, so the handler still sees true on the first call.
        firstTime = false;
    }

public static String  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _rmwrapper) throws Exception{
_messagetitle = BA.ObjectToString(_rmwrapper.GetData().Get((Object)("title")));
_messagebody = BA.ObjectToString(_rmwrapper.GetData().Get((Object)("body")));
 // The body ends with a two-digit version followed by a one-digit message type
_messagetype = _messagebody.substring((int) (_messagebody.length()-1));
_messageversion = (int) (Double.parseDouble(_messagebody.substring((int) (_messagebody.length()-3),(int) (_messagebody.length()-1))));
_messagebody = _messagebody.substring((int) (0),(int) (_messagebody.length()-3));
anywheresoftware.b4a.keywords.Common.LogImpl("43014663","msg rcvd: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+" "+BA.NumberToString(_messageversion)+" "+_messagebody+" "+_messagetype,0);
// Stores the advertised version whenever it is at least the installed version code, even when no
// notification follows.
if (_messageversion>=anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"upt.txt",BA.NumberToString(_messageversion));
 };
Phone _p = new Phone();
RandomAccessFile _rac = new RandomAccessFile();
String _usr = "";
boolean _r = false;
_usr = _p.GetSettings("android_id");
 // The activation flag is stored encrypted with the device id
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"logo.jpg")) { 
_rac.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"logo.jpg",anywheresoftware.b4a.keywords.Common.False);
// The object is read from the current position, which is the start of the file right after
// Initialize. The flag counts as set only if it decrypts to the string "1".
if (BA.ObjectToString(_rac.ReadEncryptedObject(_usr,_rac.CurrentPosition)).compareTo("1") == 0) {
_r = true;
 };
_rac.Close();
 };
// Type 1 reaches only activated devices, type 2 only devices that are not activated, and type 3
// reaches every device. Any other type shows nothing.
if ((_r==anywheresoftware.b4a.keywords.Common.True && (_messagetype).equals(BA.NumberToString(1))) || (_r==anywheresoftware.b4a.keywords.Common.False && (_messagetype).equals(BA.NumberToString(2))) || ((_messagetype).equals(BA.NumberToString(3)))) { 
 // Version 10 always notifies; otherwise only newer versions do
if (_messageversion!=10 && _messageversion<=anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
return "";
 };
NotificationWrapper _notif = new NotificationWrapper();
_notif.Initialize();
_notif.setIcon("icon");
_notif.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
// The tag packs the fields as title#body;version, so "Hi", "Hello" and 12 give "Hi#Hello;12".
_notif.SetInfo2New(processBA,BA.ObjectToCharSequence(_messagetitle),BA.ObjectToCharSequence(_messagebody),BA.ObjectToCharSequence(_messagetitle+"#"+_messagebody+";"+BA.NumberToString(_messageversion)),(Object)(mostCurrent._mn.getObject()));
// The fixed id 1 makes each new notification replace the one shown before it.
_notif.Notify((int) (1));
 };
return "";
}
public static String  _process_globals() throws Exception{
_messagewrapper = new FirebaseNotificationsService.FirebaseMessageWrapper();
_messagebody = "";
_messagetitle = "";
_messagetype = "";
_messageversion = 0;
return "";
}
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
if (_firsttime) { 
// The "fm" prefix routes arriving messages to _fm_messagearrived.
_messagewrapper.Initialize(processBA,"fm");
 };
_messagewrapper.HandleIntent((android.content.Intent)(_intent.getObject()));
return "";
}
public static String  _subscribetotopics() throws Exception{
// Moves the device from the general topic to the quiz topic.
_messagewrapper.UnsubscribeFromTopic("general");
_messagewrapper.SubscribeToTopic("quiz");
return "";
}
}
