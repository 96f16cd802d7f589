package u1;

import playstore.ResponseInfo;

/** Stand-in for Play Billing's table of ready-made BillingResults (shrunk name). */
public class r_2 {
    public static final ResponseInfo a = new ResponseInfo(0, ""),
            f = new ResponseInfo(-2, "Client does not support extra params."),
            j = new ResponseInfo(-1, "Service connection is disconnected."),
            k = new ResponseInfo(-3, "Timeout communicating with service."),
            l = new ResponseInfo(-2, "Client does not support subscriptions."),
            m = new ResponseInfo(-2, "Client does not support multi-item purchases."),
            n = new ResponseInfo(-2, "Client does not support offer_id_token."),
            o = new ResponseInfo(-2, "Client does not support ProductDetails.");
}
