package u1;

import android.content.Context;
import android.os.Handler;

import com.android.vending.billing.PlayStore;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import k.a0_2;

/**
 * Stand-in for Play Billing's BillingClientImpl (shrunk name): b library version, c callback
 * handler, e context, f logger, capability flags (i subs, k buy-intent extra params, l pending
 * purchases, m offer tokens, n API 15, o multi-item, p ProductDetails, s alternative billing), and
 * the bound store.
 */
public abstract class c_2 {
    public String b;
    public Handler c;
    public Context e;
    public a0_2 f;
    public boolean i, k, l, m, n, o, p, s;
    public PlayStore.Store store;
    final ExecutorService executor = Executors.newCachedThreadPool();

    /** isReady */
    public abstract boolean a();

    /** Runs call off the main thread; when it is not done in time, cancels it and runs onTimeout. */
    public Future e(Callable call, long timeout, Runnable onTimeout, Handler handler) {
        try {
            Future future = executor.submit(call);
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeout * 0.95));
            return future;
        } catch (RuntimeException ex) {
            zzb.zzk("BillingClient", "Async task throws exception!", ex);
            return null;
        }
    }
}
