// Stand-in for the B4A core Notification object (anywheresoftware.b4a.objects.NotificationWrapper): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

/** A status bar notification whose tap starts an activity with extra "Notification_Tag". */
public class NotificationWrapper {
    public static final String CHANNEL_ID = "default";
    public static final String TAG_EXTRA = "Notification_Tag";
    private int icon;
    private boolean autoCancel;
    private Notification notification;

    public void Initialize() {
        icon = android.R.drawable.sym_def_app_icon;
        autoCancel = false;
        notification = null;
    }

    /** Icon by drawable resource name, e.g. "icon". */
    public void setIcon(String name) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
        if (id == 0) throw new RuntimeException("Drawable not found: " + name);
        icon = id;
    }

    public void setAutoCancel(boolean b) { autoCancel = b; }

    @SuppressWarnings("deprecation")
    public void SetInfo2New(BA ba, CharSequence title, CharSequence body, CharSequence tag, Object activity) throws ClassNotFoundException {
        Context c = BA.applicationContext;
        Intent i;
        if (activity instanceof Intent) i = (Intent) activity;
        else i = new Intent(c, activity instanceof Class ? (Class<?>) activity : Class.forName(String.valueOf(activity)));
        i.putExtra(TAG_EXTRA, tag == null ? "" : tag.toString());
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pi = PendingIntent.getActivity(c, 0, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = c.getSystemService(NotificationManager.class);
            if (nm.getNotificationChannel(CHANNEL_ID) == null)
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, c.getApplicationInfo().loadLabel(c.getPackageManager()),
                        NotificationManager.IMPORTANCE_DEFAULT));
            b = new Notification.Builder(c, CHANNEL_ID);
        } else b = new Notification.Builder(c);
        notification = b.setSmallIcon(icon).setContentTitle(title).setContentText(body).setContentIntent(pi)
                .setAutoCancel(autoCancel).setWhen(System.currentTimeMillis()).setShowWhen(true).build();
    }

    public void Notify(int id) {
        if (notification == null) throw new RuntimeException("SetInfo must be called before Notify.");
        ((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
