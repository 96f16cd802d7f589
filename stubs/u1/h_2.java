package u1;

/** Stand-in for Play Billing's BillingResult (shrunk name); its values are playstore.ResponseInfo. */
public abstract class h_2 {
    /** newBuilder */
    public static g_2 a() {
        return new g_2();
    }
}
