package playstore;

import com.google.android.gms.internal.play_billing.zzu;

import query.ProductQueryBuilder;

/** Stand-in for Play Billing's QueryProductDetailsParams: the products to query. */
public class ProductQuery {
    public final zzu productList;

    public ProductQuery(ProductQueryBuilder builder) {
        // No check here; Play Billing rejects an empty product list.
        productList = builder.productList;
    }
}
