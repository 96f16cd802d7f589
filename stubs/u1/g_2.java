package u1;

import playstore.ResponseInfo;

/** Stand-in for Play Billing's BillingResult.Builder (shrunk name): b code, c debug message. */
public class g_2 {
    public int b;
    public String c;

    public h_2 a() {
        return new ResponseInfo(b, c);
    }
}
