package k;

import app.billing.BillingEventHandler;
import callbacks.PurchaseCompletion;
import com.google.android.gms.internal.play_billing.zzu;
import java.util.ArrayList;
import playstore.PlayBillingClient;
import playstore.ResponseInfo;
import u1.c_2;
import u1.r_2;

/**
 * Stand-in for Play Billing's R8-merged result runnables (shrunk name), by op: 15 hands a result to
 * the purchases-updated listener; 8, 11, 12, 13 give a listener the timeout result.
 */
public class j_2 implements Runnable {
    final c_2 client;
    final Object value;
    final int op;

    public j_2(c_2 client, Object value, int op) {
        this.client = client;
        this.value = value;
        this.op = op;
    }

    @Override
    public void run() {
        switch (op) {
            case 8:
                ((PurchaseCompletion) value).onAcknowledged(r_2.k);
                break;
            case 11:
                ((BillingEventHandler) value).onProductDetails(r_2.k, new ArrayList<>());
                break;
            case 12:
                ((PurchaseCompletion) value).onConsumed(r_2.k);
                break;
            case 13:
                ((BillingEventHandler) value).onPurchasesUpdated(r_2.k, zzu.zzk());
                break;
            default:
                ((PlayBillingClient) client).listener.onPurchasesUpdated((ResponseInfo) value, null);
        }
    }
}
