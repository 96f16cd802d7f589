package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;

import w5.e_2;

/** Stand-in for Firebase's FirebaseMessaging: no instance-id part, a token made here, a direct executor. */
public class FirebaseMessaging {
    public d7.a_2 b;
    public final Executor h = Runnable::run;
    public final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance(e_2 app) {
        return app.d.a(FirebaseMessaging.class);
    }
}
