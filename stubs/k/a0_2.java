package k;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfb;

/**
 * Stand-in for an R8-merged Play Billing class (shrunk name): the client's failure logger and the
 * ProductDetailsParams builder (a = product details, b = offer token).
 */
public class a0_2 {
    public Object a, b;

    public a0_2(a3.b_2 unused) {
    }

    public void o(zzfb failure) {
        zzb.zzj("BillingLogger", failure.toString());
    }
}
