package u1;

import androidx.activity.result.h_2;

import com.google.android.gms.internal.play_billing.zzu;

import java.util.ArrayList;

/** Stand-in for Play Billing's BillingFlowParams (shrunk name). */
public class f_2 {
    public String a, b;
    public boolean c, d;
    public h_2 e;
    public zzu f;
    public ArrayList g;
}
