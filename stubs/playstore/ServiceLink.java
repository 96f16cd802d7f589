package playstore;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.billing.BillingEventHandler;

import com.android.vending.billing.PlayStore;

/** Stand-in for Play Billing's connection to the Play Store's billing service. */
public class ServiceLink implements ServiceConnection {
    final PlayBillingClient client;
    final BillingEventHandler listener;

    public ServiceLink(PlayBillingClient client, BillingEventHandler listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        PlayStore.Store store = (PlayStore.Store) service;
        // the highest billing API the store supports decides what the client may use
        int api = 17;
        // Only "inapp" is probed, so the subscriptions flag i is never set.
        while (api > 3 && store.isBillingSupported(api, "inapp") != 0) {
            api--;
        }
        client.store = store;
        client.consumeSupported = true;
        client.k = api >= 6;
        client.l = api >= 9;
        client.o = client.m = api >= 12;
        client.n = api >= 15;
        client.p = client.productDetailsSupported = api >= 17;
        client.connectionState = 2;
        listener.onSetupFinished(Results.CONNECTED);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.store = null;
        // The listener is not told, unlike Play Billing, which calls onBillingServiceDisconnected.
        client.connectionState = 0;
    }
}
