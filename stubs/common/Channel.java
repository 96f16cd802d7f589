package common;

import android.util.Log;

import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzff;

import k.a0_2;

/** Stand-in for the same R8-merged class as k.a0_2: the client's logger, or a holder of two values. */
public class Channel extends a0_2 {
    public Object first, second;

    public Channel() {
        super(null);
    }

    public void logError(zzfb failure) {
        o(failure);
    }

    public void logEvent(zzff event) {
        Log.v("BillingLogger", "Billing event: op " + event.op);
    }
}
