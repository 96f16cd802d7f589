package playstore;

/** Stand-in for Play Billing's AcknowledgePurchaseParams (kind 1) and ConsumeParams (kind 0), R8-merged. */
public class TokenParams {
    public final int kind;
    public String token;

    public TokenParams(int kind) {
        this.kind = kind;
    }

    public String getToken() {
        return token;
    }
}
