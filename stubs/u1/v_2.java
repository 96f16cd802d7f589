package u1;

/** Stand-in for Play Billing's R8 lambda that asks the store for a buy intent without extra params. */
public class v_2 extends w_2 {
    public v_2(c_2 client, String productId, String productType, int apiVersion) {
        super(client, apiVersion, productId, productType, null, null);
    }
}
