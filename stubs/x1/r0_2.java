package x1;

import com.google.android.gms.internal.play_billing.zzfb;

import playstore.ResponseInfo;

/** Stand-in for Play Billing's failure log builder (shrunk name). */
public class r0_2 {
    public static zzfb R0(int reason, int op, u1.h_2 result) {
        return new zzfb(reason, op, ((ResponseInfo) result).code);
    }
}
