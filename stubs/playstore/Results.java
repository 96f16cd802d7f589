package playstore;

import u1.r_2;

/** Stand-in for Play Billing's table of ready-made BillingResults, as BillingManager names it (u1.r_2). */
public class Results extends r_2 {
    public static final ResponseInfo CONNECTED = a, DISCONNECTED = j, QUERY_UNSUPPORTED = o,
            ALREADY_CONNECTING = new ResponseInfo(5, "Client is already in the process of connecting to billing service."),
            SERVICE_UNAVAILABLE = new ResponseInfo(2, "Billing service unavailable on device."),
            INVALID_PURCHASE_TOKEN = new ResponseInfo(5, "Invalid purchase token."),
            FEATURE_UNSUPPORTED = new ResponseInfo(-2, "Client does not support consuming purchases."),
            INVALID_PRODUCT_TYPE = new ResponseInfo(5, "Invalid product type."),
            ERROR = new ResponseInfo(6, "An internal error occurred.");
}
