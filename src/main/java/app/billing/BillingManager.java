/*
 * Owns the Play Billing client for the game activity, connects it and settles purchases. Building
 * the manager creates the client and calls connect at once. connect reports the outcome to
 * BillingEventHandler.onSetupFinished, directly when the client is already ready or when a step
 * fails, and through ServiceLink after a successful bind. handlePurchases matches purchase JSON
 * against the catalog by index. It acknowledges non-consumable items and consumes the rest, and
 * completion goes to a PurchaseCompletion that carries the catalog index. Each acknowledge,
 * consume or pending branch returns from handlePurchases once it has scheduled its call or
 * reported its result.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzfe;
import com.google.android.gms.internal.play_billing.zzff;
import com.pellalia.util.AppJni;
import com.pellalia.util.GameActivity;
import com.pellalia.util.ProductCatalog;

import callbacks.PurchaseCompletion;

import compat.ReceiverCompat;

import java.util.ArrayList;
import java.util.List;

import common.Channel;
import common.TimeoutAction;

import metrics.EventFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import playstore.ClientCall;
import playstore.PlayBillingClient;
import playstore.ProductInfo;
import playstore.ResponseInfo;
import playstore.Results;
import playstore.ServiceLink;
import playstore.TokenParams;
import playstore.UpdatesReceiver;

import tasks.TimeoutRunnable;

public final class BillingManager {
    /**
     * Serves both as the activity passed to the client and as the required non-null context for
     * it.
     */
    public final GameActivity context;
    public final String tag = BillingManager.class.getSimpleName();
    /**
     * Replaced with a new client each time initBillingClient runs. The event handler and
     * handlePurchases read it through the manager.
     */
    public PlayBillingClient billingClient;
    /**
     * Null until a successful product-details result. After that, index i holds the detail for
     * catalog index i.
     */
    public List<ProductInfo> productDetails;

    /**
     * Connecting starts right away, so the activity must be usable as a context by the time the
     * manager is built.
     */
    public BillingManager(GameActivity context) {
        this.context = context;
        initBillingClient();
    }

    /**
     * Rejects a null activity before creating the client, then connects with a handler bound to
     * this manager.
     */
    public final void initBillingClient() {
        BillingEventHandler listener = new BillingEventHandler(this);
        GameActivity context = this.context;
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        billingClient = new PlayBillingClient(context, listener);
        connect();
    }

    /**
     * Reports the result to onSetupFinished. A ready client gets CONNECTED at once. Connecting,
     * closed and failed-bind cases get a logged failure and its result, and a started bind reports
     * later through ServiceLink.
     */
    public final void connect() {
        PlayBillingClient client = billingClient;
        BillingEventHandler listener = new BillingEventHandler(this);
        // Even an already-ready client logs an event and re-runs onSetupFinished, which repeats
        // the product query.
        if (client.isReady()) {
            zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.");
            Channel logger = client.logger;
            zzfe event = zzff.zzv();
            event.zzj(6);
            logger.logEvent((zzff) event.zzc());
            listener.onSetupFinished(Results.CONNECTED);
        } else {
            // The logs show how the states are read: 1 is treated as already connecting and 3 as
            // closed for good. The reason starts at 1 and is replaced by the failing bind step.
            int state = client.connectionState;
            int reason = 1;
            Channel logger;
            ResponseInfo result;
            int code;
            zzfb failure;
            if (state == 1) {
                zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.");
                logger = client.logger;
                result = Results.ALREADY_CONNECTING;
                code = 37;
                failure = EventFactory.failureEvent(code, 6, result);
            } else if (client.connectionState != 3) {
                // Marking the client as connecting before binding makes a second connect call take
                // the "already connecting" branch.
                client.connectionState = 1;
                Channel receiverHolder = client.receiverHolder;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                UpdatesReceiver receiver = (UpdatesReceiver) receiverHolder.second;
                Context appContext = (Context) receiverHolder.first;
                // The registered flag makes sure the purchase-update receiver is registered only
                // once per client, through ReceiverCompat on TIRAMISU and later and directly on
                // older releases.
                if (!receiver.registered) {
                    int sdk = Build.VERSION.SDK_INT;
                    Channel owner = receiver.holder;
                    if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                        ReceiverCompat.register(appContext, (UpdatesReceiver) owner.second, filter);
                    } else {
                        appContext.registerReceiver((UpdatesReceiver) owner.second, filter);
                    }
                    receiver.registered = true;
                }
                zzb.zzi("BillingClient", "Starting in-app billing setup.");
                // The ServiceLink holds the listener, so after a successful bind the setup outcome
                // comes from there rather than from this method.
                client.serviceConnection = new ServiceLink(client, listener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Looks for services that answer the billing bind action inside the Play Store
                // package. Only the first match is used.
                List<ResolveInfo> services = client.appContext.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        // Binds only when the match belongs to com.android.vending and has a class
                        // name. The explicit intent carries the client's library version as an
                        // extra.
                        if ("com.android.vending".equals(packageName) && name != null) {
                            ComponentName component = new ComponentName(packageName, name);
                            Intent explicitIntent = new Intent(intent);
                            explicitIntent.setComponent(component);
                            explicitIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
                            if (client.appContext.bindService(explicitIntent, client.serviceConnection, Context.BIND_AUTO_CREATE)) {
                                zzb.zzi("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            zzb.zzj("BillingClient", "Connection to Billing service is blocked.");
                            reason = 39;
                        } else {
                            zzb.zzj("BillingClient", "The device doesn't have valid Play Store.");
                            reason = 40;
                        }
                    }
                } else {
                    reason = 41;
                }
                // Every failed bind resets the state to 0 so a later connect can try again. For
                // example, with a match whose serviceInfo is null, none of the branches above set
                // a reason, so it stays 1.
                client.connectionState = 0;
                zzb.zzi("BillingClient", "Billing service unavailable on device.");
                logger = client.logger;
                result = Results.SERVICE_UNAVAILABLE;
                failure = EventFactory.failureEvent(reason, 6, result);
            } else {
                zzb.zzj("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                logger = client.logger;
                result = Results.DISCONNECTED;
                code = 38;
                failure = EventFactory.failureEvent(code, 6, result);
            }
            // The shared tail logs the chosen failure event and passes its result to
            // onSetupFinished.
            logger.logError(failure);
            listener.onSetupFinished(result);
        }
    }

    /**
     * A null list does nothing. Each purchase is checked against every catalog index, and the
     * first id in its JSON decides the match.
     */
    public static void handlePurchases(BillingManager manager, List<Purchase> purchases) {
            if (purchases != null) {
                for (int i = 0; i < purchases.size(); i ++) {
                    Purchase purchase = purchases. get(i);
                    for (int j = 0; j < ProductCatalog.productIds.size(); j ++) {
                        String productId = ProductCatalog.productIds.get(j);
                        // Ids come from the "productIds" array when present, and otherwise from
                        // the single "productId" field.
                        ArrayList<String> purchasedIds = new ArrayList<>();
                        JSONObject purchaseJson = purchase.c;
                        if (purchaseJson.has("productIds")) {
                            JSONArray array = purchaseJson.optJSONArray("productIds");
                            if (array != null) {
                                for (int k = 0; k < array.length(); k++) {
                                    purchasedIds.add(array.optString(k));
                                }
                            }
                        } else if (purchaseJson.has("productId")) {
                            purchasedIds.add(purchaseJson.optString("productId"));
                        }
                        if (purchasedIds.get(0).equals(productId)) {
                            // a stored purchaseState of 4 marks a pending purchase (2), anything else is purchased (1)
                            int purchaseState = purchaseJson.optInt("purchaseState", 1) != 4 ? 1 : 2;
                            switch (purchaseState) {
                                case 1: {
                                    Log.d(manager.tag, "Purchase.PurchaseState.PURCHASED");
                                    // A consume request that cannot be scheduled is logged with
                                    // this starting reason. The token and feature checks below
                                    // overwrite it.
                                    int reason = 25;

                                    // Catalog entries flagged as non-consumable are acknowledged.
                                    // Every other entry is consumed.
                                    if (ProductCatalog.nonConsumable[j]) {
                                        // Reads "token" and falls back to "purchaseToken". When
                                        // both are missing, JSONObject.optString gives an empty
                                        // string.
                                        String purchaseToken =
                                                purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                                        if (purchaseToken == null) {
                                            throw new IllegalArgumentException("Purchase token must be set");
                                        }
                                        TokenParams acknowledgePurchaseParams = new TokenParams(1);
                                        acknowledgePurchaseParams.token = purchaseToken;
                                        // The completion object carries catalog index j, so the
                                        // acknowledge or consume result can be tied back to the
                                        // product.
                                        PurchaseCompletion acknowledgeListener = new PurchaseCompletion(j);
                                        PlayBillingClient client = manager.billingClient;
                                        Channel logger;
                                        ResponseInfo result;
                                        zzfb failure;
                                        if (!client.isReady()) {
                                            logger = client.logger;
                                            result = Results.DISCONNECTED;
                                            failure = EventFactory.failureEvent(2, 4, result);
                                        } else {
                                            // A scheduled acknowledge reports through the listener
                                            // or its timeout runnable, so the method returns at
                                            // once.
                                            if (client.runAsync(
                                                    new ClientCall(client, acknowledgePurchaseParams, acknowledgeListener, 1),
                                                    30000L,
                                                    new TimeoutRunnable(client, acknowledgeListener, acknowledgePurchaseParams, 8, 0),
                                                    client.callbackHandler()) != null) {
                                                return;
                                            }
                                            result = client.stateResult();
                                            logger = client.logger;
                                            failure = EventFactory.failureEvent(25, 4, result);
                                        }
                                        logger.logError(failure);
                                        // A disconnected client or an unscheduled call hands its
                                        // result straight to onAcknowledged.
                                        acknowledgeListener.onAcknowledged(result);
                                        return;
                                    }

                                    PurchaseCompletion consumeListener = new PurchaseCompletion(j);
                                    if ((purchaseJson.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                                        String purchaseToken =
                                                purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                                        if (purchaseToken == null) {
                                            throw new IllegalArgumentException("Purchase token must be set");
                                        }
                                        TokenParams consumeParams = new TokenParams(0);
                                        consumeParams.token = purchaseToken;
                                        PlayBillingClient client = manager.billingClient;
                                        Channel logger;
                                        ResponseInfo result;
                                        zzfb failure;
                                        if (!client.isReady()) {
                                            logger = client.logger;
                                            result = Results.DISCONNECTED;
                                            failure = EventFactory.failureEvent(2, 3, result);
                                        } else {
                                            // An empty token, for example a purchase JSON with
                                            // neither token field, is rejected here with
                                            // INVALID_PURCHASE_TOKEN and reason 26 before any call
                                            // is made.
                                            if (TextUtils.isEmpty(consumeParams.getToken())) {
                                                zzb.zzj("BillingClient", "Please provide a valid purchase token.");
                                                logger = client.logger;
                                                result = Results.INVALID_PURCHASE_TOKEN;
                                                reason = 26;
                                            } else if (!client.consumeSupported) {
                                                logger = client.logger;
                                                result = Results.FEATURE_UNSUPPORTED;
                                                reason = 27;
                                            } else {
                                                if (client.runAsync(
                                                        new ClientCall(client, consumeParams, consumeListener, 2),
                                                        30000L,
                                                        new TimeoutAction(client, consumeListener, 12),
                                                        client.callbackHandler()) != null) {
                                                    return;
                                                }
                                                result = client.stateResult();
                                                logger = client.logger;
                                            }
                                            // Uses whichever reason the checks above left, which
                                            // is 25 when scheduling returned null.
                                            failure = EventFactory.failureEvent(reason, 3, result);
                                        }
                                        logger.logError(failure);
                                        // Synchronous consume failures reach the same onConsumed
                                        // callback that the async path uses.
                                        consumeListener.onConsumed(result);
                                        return;
                                    }
                                    return;
                                }
                                case 2:
                                    // A pending purchase is neither acknowledged nor consumed.
                                    // Only 2 is reported to AppJni.
                                    Log.d(manager.tag, "Purchase.PurchaseState.PENDING");

                                    AppJni.setAppResult(2);
                                    return;
                                default:
                                    Log.d(manager.tag, "Purchase.PurchaseState.ERROR");

                                    AppJni.setAppResult(0);
                                    break;
                            }
                        }
                    }

                }
            }
    }
}
