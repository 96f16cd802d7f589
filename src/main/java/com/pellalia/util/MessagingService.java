/*
 * Logs messaging events: the constructor asks for the registration token, from field b's task when
 * b is set or else through a completion source passed to a job on executor h, and logs only
 * whether the token is null. Incoming messages get a payload object and a data map cached on the
 * message before two data values are logged; refreshed tokens are logged masked.
 */
package com.pellalia.util;

import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import l7.d0_2;
import l7.g0_2;
import l7.s_2;

import w5.e_2;

public class MessagingService extends FirebaseMessagingService {
    public String tag = "MessagingService";
    public MessagingService() {
        Log.d(tag, "MessagingService()");
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(e_2.c());
        }
        d7.a_2 instanceIdInternal = firebaseMessaging.b;
        Task<String> tokenTask;
        // When b is null, the completion source is handed to an s_2 job on executor h, and the
        // listener below fires once that source is completed with a result or an error.
        if (instanceIdInternal != null) {
            tokenTask = instanceIdInternal.a();
        } else {
            TaskCompletionSource<String> completionSource = new TaskCompletionSource<>();
            firebaseMessaging.h.execute(new s_2(firebaseMessaging, completionSource));
            tokenTask = completionSource.getTask();
        }
        tokenTask.addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                // On a failed task, its exception is logged and the token is never read.
                if (!task.isSuccessful()) {
                    Log.d(tag, "Fetching FCM registration token failed", task.getException());
                    return;
                }

                // Get new FCM registration token
                String token = task.getResult();
                // Only null or a fixed placeholder is logged, so the token itself never reaches
                // the log.
                Log.d(tag, "token = "+(token == null ? "null" : "[redacted]"));

            }
        });
    }

    @Override
    public void d(g0_2 remoteMessage) {
        Log.d(tag, "remoteMessage()");

        // Check if message contains a notification payload.
        if ( remoteMessage.g0 == null && d0_2.l(remoteMessage.e0) ) {
            remoteMessage.g0 =  new g0_2.b_2( new d0_2( remoteMessage.e0 ),null );
        }

        if (remoteMessage.g0 != null ) {

            // The data map is built once and stored in f0, so a later call on the same message
            // reuses it.
            if(remoteMessage.f0 == null) {
                Bundle data = remoteMessage.e0;
                ArrayMap<String, String> dataMap = new ArrayMap<>();
                for (String key : data.keySet()) {
                    Object obj = data.get(key);
                    if (obj instanceof String) {
                        String value = (String) obj;
                        // Example: {value: "5", gcm.n.title: "x", from: "123", count: Integer 3}
                        // yields {value: "5"}, since count is not a String and the other two keys
                        // are filtered out.
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                            dataMap.put(key, value);
                        }
                    }
                }
                remoteMessage.f0 = dataMap;
            }
            Map<String, String> data = remoteMessage.f0;
            // An absent key gives null from get, which the concatenation prints as null.
            Log.d(tag, "value = "+data.get("value"));
            Log.d(tag, "value1 = "+data.get("value1"));

        }
    }

    @Override
    public void e(String token) {
        Log.d(tag, "Refreshed token: " + (token == null ? "null" : "[redacted]"));
    }
}
