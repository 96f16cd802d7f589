package u1;

import k.a0_2;

/** Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (shrunk name). */
public class e_2 {
    public final l_2 a;
    public final String b;

    public e_2(a0_2 builder) {
        a = (l_2) builder.a;
        b = (String) builder.b;
    }
}
