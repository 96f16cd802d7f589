package query;

import com.google.android.gms.internal.play_billing.zzu;

/** Stand-in for Play Billing's QueryProductDetailsParams.Builder. */
public class ProductQueryBuilder {
    public zzu productList;

    public ProductQueryBuilder(Object unused) {
    }
}
