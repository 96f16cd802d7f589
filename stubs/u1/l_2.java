package u1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's ProductDetails (shrunk name), read from the store's JSON: b the JSON,
 * c product id, d type, f details token, g serialized doc id; a() the one-time offer.
 */
public class l_2 {
    public final JSONObject b;
    public final String c, d, f, g;
    final Offer offer;

    public l_2(String json) throws JSONException {
        b = new JSONObject(json);
        // A missing id or type gives an empty string here; Play Billing's ProductDetails throws on
        // an empty one.
        c = b.optString("productId");
        d = b.optString("type");
        f = b.optString("skuDetailsToken");
        g = b.optString("serializedDocid");
        JSONObject details = b.optJSONObject("oneTimePurchaseOfferDetails");
        offer = details == null ? null : new Offer(details);
    }

    public Offer a() {
        return offer;
    }

    /** OneTimePurchaseOfferDetails: c offer token, the currency and the price in micros. */
    public static class Offer {
        public final String c, currency;
        public final long priceMicros;

        Offer(JSONObject json) {
            c = json.optString("offerIdToken");
            currency = json.optString("priceCurrencyCode");
            priceMicros = json.optLong("priceAmountMicros");
        }
    }
}
