package playstore;

/** Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder. */
public class ProductSpecBuilder {
    public String productId, productType;

    /**
     * Nulls pass here; Play Billing's build() throws when the id or type is missing.
     */
    public ProductSpec build() {
        return new ProductSpec(productId, productType);
    }
}
