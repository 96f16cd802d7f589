package androidx.activity.result;

/** Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (shrunk name). */
public class h_2 {
    public int a, b;
    public String c, d;

    public h_2(Object unused) {
    }
}
