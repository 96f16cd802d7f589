/*
 * Both callbacks map the store's response code the same way, code 0 to result 1 and any other code
 * to 0, so the game's result alone doesn't tell acknowledging from consuming.
 */
package callbacks;

import com.pellalia.util.AppJni;

import playstore.ResponseInfo;

/** Tells the game how acknowledging or consuming the purchase of product index ended. */
public class PurchaseCompletion {
    public final int index;

    public PurchaseCompletion(int index) {
        this.index = index;
    }

    public void onAcknowledged(ResponseInfo result) {
        AppJni.setAppResult(result.code == 0 ? 1 : 0);
    }

    public void onConsumed(ResponseInfo result) {
        AppJni.setAppResult(result.code == 0 ? 1 : 0);
    }
}
