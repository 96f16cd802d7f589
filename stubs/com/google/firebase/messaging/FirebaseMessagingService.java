package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import l7.g0_2;

/** Stand-in for Firebase's FirebaseMessagingService (d = onMessageReceived, e = onNewToken). */
public class FirebaseMessagingService extends Service {
    public void d(g0_2 message) {}

    public void e(String token) {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
