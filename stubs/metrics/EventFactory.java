package metrics;

import com.google.android.gms.internal.play_billing.zzfb;

import playstore.ResponseInfo;
import x1.r0_2;

/** Stand-in for Play Billing's failure log builder, as BillingManager names it (x1.r0_2). */
public class EventFactory extends r0_2 {
    public static zzfb failureEvent(int reason, int op, ResponseInfo result) {
        return R0(reason, op, result);
    }
}
