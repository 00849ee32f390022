// Stand-in for the B4A FirebaseNotifications library (anywheresoftware.b4a.objects.FirebaseNotificationsService): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * The push service stand-in: a message arrives as a broadcast intent to the app's receiver with
 * its data as string extras (e.g. "title", "body"); topics are kept here.
 */
public class FirebaseNotificationsService {
    /** Topics the app is subscribed to. */
    public static final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        /** Turns the intent's string extras into a message and raises eventName_messagearrived. */
        @SuppressWarnings("deprecation")
        public boolean HandleIntent(Intent intent) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null) return false;
            Map data = new Map();
            data.Initialize();
            for (String k : extras.keySet()) {
                Object v = extras.get(k);
                if (v instanceof String) data.Put(k, v);
            }
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.data = data;
            ba.raiseEvent(this, eventName + "_messagearrived", m);
            return true;
        }

        public void SubscribeToTopic(String topic) { topics.add(topic); }
        public void UnsubscribeFromTopic(String topic) { topics.remove(topic); }
    }

    public static class RemoteMessageWrapper {
        Map data;
        public Map GetData() { return data; }
    }
}
