package playstore;

/** Stand-in for Play Billing's QueryProductDetailsParams.Product. */
public class ProductSpec {
    public final String productId, productType;

    /**
     * Takes nulls as they are; Play Billing's Product builder rejects a missing id or type.
     */
    public ProductSpec(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
