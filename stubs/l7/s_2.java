package l7;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/** Stand-in for FirebaseMessaging's getToken runnable (shrunk name): gets the token and completes the source. */
public class s_2 implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource<String> source;

    public s_2(FirebaseMessaging messaging, TaskCompletionSource<String> source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() { source.setResult(messaging.token); }
}
