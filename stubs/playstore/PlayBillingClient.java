package playstore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.billing.BillingEventHandler;

import common.Channel;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import u1.c_2;

/**
 * Stand-in for Play Billing's BillingClientImpl, as BillingManager names it (u1.c_2).
 * connectionState: 0 disconnected, 1 connecting, 2 connected, 3 closed.
 */
public class PlayBillingClient extends c_2 {
    public final BillingEventHandler listener;
    public final Channel logger = new Channel(), receiverHolder = new Channel();
    public int connectionState;
    public ServiceLink serviceConnection;
    public Context appContext;
    public String libraryVersion = "6.0.1";
    public boolean productDetailsSupported, consumeSupported;

    public PlayBillingClient(Context context, BillingEventHandler listener) {
        this.listener = listener;
        e = appContext = context.getApplicationContext();
        f = logger;
        b = libraryVersion;
        c = new Handler(Looper.getMainLooper());
        UpdatesReceiver receiver = new UpdatesReceiver(listener);
        receiver.holder = receiverHolder;
        receiverHolder.first = appContext;
        receiverHolder.second = receiver;
    }

    @Override
    public boolean a() {
        // Unlike Play Billing, readiness here does not also require a live service connection.
        return connectionState == 2 && store != null;
    }

    public boolean isReady() {
        return a();
    }

    public Future runAsync(Callable call, long timeout, Runnable onTimeout, Handler handler) {
        return e(call, timeout, onTimeout, handler);
    }

    public Handler callbackHandler() {
        return c;
    }

    /** The result to report when a call can't be scheduled. */
    public ResponseInfo stateResult() {
        return connectionState == 0 || connectionState == 3 ? Results.DISCONNECTED : Results.ERROR;
    }
}
