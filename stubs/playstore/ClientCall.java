package playstore;

import android.os.Bundle;

import app.billing.BillingEventHandler;

import callbacks.PurchaseCompletion;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.PlayStore;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's R8-merged store calls. By op: 0 product details (to onProductDetails),
 * 4 owned purchases (to onPurchasesUpdated), 1 acknowledge, 2 consume (to PurchaseCompletion).
 * The answer is posted to the listener on the client's callback handler.
 */
public class ClientCall implements Callable<Object> {
    final PlayBillingClient client;
    final Object params, listener;
    final int op;

    public ClientCall(PlayBillingClient client, Object params, Object listener, int op) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.op = op;
    }

    @Override
    public Object call() throws Exception {
        PlayStore.Store store = client.store;
        Runnable answer;
        if (op == 0) {
            ArrayList<String> ids = new ArrayList<>();
            for (Object spec : ((ProductQuery) params).productList) {
                ids.add(((ProductSpec) spec).productId);
            }
            // All ids go to the store in one call; Play Billing splits the list into batches of
            // 20.
            Bundle bundle = store.getSkuDetails(ids);
            ResponseInfo result = result(bundle);
            ArrayList<ProductInfo> details = new ArrayList<>();
            ArrayList<String> list = bundle.getStringArrayList("DETAILS_LIST");
            // Details are read even when the result code is an error; Play Billing stops and
            // reports the error instead.
            if (list != null) {
                for (String json : list) {
                    details.add(new ProductInfo(json));
                }
            }
            answer = () -> ((BillingEventHandler) listener).onProductDetails(result, details);
        } else if (op == 4) {
            // Only one page is read; Play Billing keeps asking while the store returns a
            // continuation token.
            Bundle bundle = store.getPurchases();
            ResponseInfo result = result(bundle);
            List<Purchase> purchases = zzb.zzh(bundle);
            answer = () -> ((BillingEventHandler) listener).onPurchasesUpdated(result, purchases);
        } else {
            String token = ((TokenParams) params).token;
            PurchaseCompletion completion = (PurchaseCompletion) listener;
            ResponseInfo result = op == 1 ? new ResponseInfo(store.acknowledge(token), "")
                    : new ResponseInfo(store.consume(token), "");
            answer = () -> {
                if (op == 1) {
                    completion.onAcknowledged(result);
                } else {
                    completion.onConsumed(result);
                }
            };
        }
        client.callbackHandler().post(answer);
        return null;
    }

    static ResponseInfo result(Bundle bundle) {
        return new ResponseInfo(zzb.zzb(bundle, "BillingClient"), zzb.zzf(bundle, "BillingClient"));
    }
}
