package u1;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Stand-in for Play Billing's R8 lambda that asks the store for a buy intent (shrunk name). */
public class w_2 implements Callable<Bundle> {
    final c_2 client;
    final String productId;

    public w_2(c_2 client, int apiVersion, String productId, String productType, f_2 params, Bundle extras) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        // Only the product id reaches the store; the API version, type, params and extras are
        // ignored.
        return client.store.getBuyIntent(productId);
    }
}
