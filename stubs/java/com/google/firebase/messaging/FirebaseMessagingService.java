// Stand-in for Firebase Messaging's service: a push message arrives as an intent with the MESSAGING_EVENT action (its extras are the message) and is handed to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class FirebaseMessagingService extends Service {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** A message reached the app; nothing is shown for it here. */
    public void onMessageReceived(RemoteMessage message) {
        Log.i("FirebaseMessaging", "message received: " + message);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
