package playstore;

import org.json.JSONException;

import u1.l_2;

/** Stand-in for Play Billing's ProductDetails, as BillingManager names it (u1.l_2). */
public class ProductInfo extends l_2 {
    public final String productId;

    public ProductInfo(String json) throws JSONException {
        super(json);
        productId = c;
    }

    public Offer pricing() {
        return a();
    }
}
