package playstore;

/** Stand-in for Play Billing's BillingResult, as BillingManager names it (u1.h_2): code and debug message. */
public class ResponseInfo extends u1.h_2 {
    public final int code;
    public final String message;

    public ResponseInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
