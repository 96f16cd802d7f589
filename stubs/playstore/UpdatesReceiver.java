package playstore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.billing.BillingEventHandler;

import com.google.android.gms.internal.play_billing.zzb;

import common.Channel;

/** Stand-in for Play Billing's receiver of the Play Store's PURCHASES_UPDATED broadcast. */
public class UpdatesReceiver extends BroadcastReceiver {
    public boolean registered;
    public Channel holder;
    final BillingEventHandler listener;

    public UpdatesReceiver(BillingEventHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.android.vending.billing.PURCHASES_UPDATED".equals(intent.getAction())) {
            return;
        }
        // A broadcast without extras goes to the helpers as null here; Play Billing's receiver
        // logs it and reports an error result instead.
        Bundle extras = intent.getExtras();
        listener.onPurchasesUpdated(new ResponseInfo(zzb.zzb(extras, "BillingBroadcastManager"),
                zzb.zzf(extras, "BillingBroadcastManager")), zzb.zzh(extras));
    }
}
