package l7;

import com.google.firebase.messaging.FirebaseMessaging;

import u5.j_2;

/** Stand-in for FirebaseMessaging's getToken runnable (shrunk name): gets the token and completes the source. */
public class s_2 implements Runnable {
    private final FirebaseMessaging messaging;
    private final j_2<String> source;

    public s_2(FirebaseMessaging messaging, j_2<String> source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() { source.b(messaging.token); }
}
