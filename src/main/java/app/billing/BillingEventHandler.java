/*
 * Loads prices and reacts to Play Billing results for a fixed in-app catalog, forwarding outcomes
 * to the game through AppJni. When setup succeeds, onSetupFinished builds one product query from
 * the first seven catalog ids, and the product-details result reaches onProductDetails either
 * directly or through the async client call. onProductDetails reorders the details to match
 * catalog order and pushes the currency and per-index prices. onPurchasesUpdated sends successful
 * or already-owned purchases to BillingManager.handlePurchases and reports other codes to AppJni.
 * All state lives in the shared BillingManager, so the fresh handlers created for each call act
 * the same as this one.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.pellalia.util.AppJni;
import com.pellalia.util.ProductCatalog;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import common.Channel;
import common.TimeoutAction;

import collect.ElementIterator;
import collect.FixedList;
import collect.IndexedIterator;

import metrics.EventFactory;

import playstore.ClientCall;
import playstore.PlayBillingClient;
import playstore.ProductInfo;
import playstore.ProductQuery;
import playstore.ProductSpec;
import playstore.ProductSpecBuilder;
import playstore.ResponseInfo;
import playstore.Results;

import query.ProductQueryBuilder;

public final class BillingEventHandler {
    /**
     * Holds every piece of shared state (client, tag, product list). That is why a new handler
     * built around the same manager can stand in for this one as a callback.
     */
    public final BillingManager manager;

    public BillingEventHandler(BillingManager manager) {
        this.manager = manager;
    }

    /**
     * Entry point after connecting. A code of 0 starts the product-details query, and any other
     * code only logs the message and marks prices as failed, with no retry here.
     */
    public void onSetupFinished(ResponseInfo billingResult) {
        if (billingResult.code == 0) {
            Log.d(manager.tag, "onBillingSetupFinished");
            // Bumps the AppJni loading counter by one for each successful setup, read back and
            // written rather than set to a fixed value.
            AppJni.setGameLoding(AppJni.getGameLoding() + 1);

            // The seven specs use catalog indices 0 to 6, so ProductCatalog.productIds needs at
            // least seven entries or get throws before any query is made.
            ProductSpecBuilder product1 = new ProductSpecBuilder();
            product1.productId = ProductCatalog.productIds.get(0);
            product1.productType = "inapp";
            ProductSpec spec1 = product1.build();

            ProductSpecBuilder product2 = new ProductSpecBuilder();
            product2.productId = ProductCatalog.productIds.get(1);
            product2.productType = "inapp";
            ProductSpec spec2 = product2.build();

            ProductSpecBuilder product3 = new ProductSpecBuilder();
            product3.productId = ProductCatalog.productIds.get(2);
            product3.productType = "inapp";
            ProductSpec spec3 = product3.build();

            ProductSpecBuilder product4 = new ProductSpecBuilder();
            product4.productId = ProductCatalog.productIds.get(3);
            product4.productType = "inapp";
            ProductSpec spec4 = product4.build();

            ProductSpecBuilder product5 = new ProductSpecBuilder();
            product5.productId = ProductCatalog.productIds.get(4);
            product5.productType = "inapp";
            ProductSpec spec5 = product5.build();

            ProductSpecBuilder product6 = new ProductSpecBuilder();
            product6.productId = ProductCatalog.productIds.get(5);
            product6.productType = "inapp";
            ProductSpec spec6 = product6.build();

            ProductSpecBuilder product7 = new ProductSpecBuilder();
            product7.productId = ProductCatalog.productIds.get(6);
            product7.productType = "inapp";
            ProductSpec spec7 = product7.build();

            Object[] products = {spec1, spec2, spec3, spec4, spec5, spec6, spec7};
            // Rejects a null spec with a message carrying its index, before the list is wrapped.
            for (int i = 0; i < 7; i++) {
                if (products[i] == null) {
                    throw new NullPointerException(androidx.activity.result.c_2.a("at index ", i));
                }
            }
            FixedList productList = new FixedList(products);
            ProductQueryBuilder queryBuilder = new ProductQueryBuilder(null);
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Collects the product types, ignoring play_pass_subs. More than one distinct type is
            // rejected. Every spec here is "inapp", so the set holds exactly one entry and the
            // check passes.
            HashSet<String> productTypes = new HashSet<>();
            ElementIterator elements = productList.elements();
            while (true) {
                IndexedIterator cursor = (IndexedIterator) elements;
                if (!cursor.hasNext()) {
                    break;
                }
                ProductSpec spec = (ProductSpec) cursor.next();
                if (!"play_pass_subs".equals(spec.productType)) {
                    productTypes.add(spec.productType);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            queryBuilder.productList = zzu.zzj(productList);
            ProductQuery queryProductDetailsParams = new ProductQuery(queryBuilder);

            PlayBillingClient client = manager.billingClient;
            // The listener handed to the async call is a new handler over the same manager, so its
            // callbacks update the same manager state.
            BillingEventHandler listener = new BillingEventHandler(manager);
            ResponseInfo result;
            ArrayList<ProductInfo> details;
            // There are three outcomes. When the client is not ready, or the query is unsupported,
            // a failure is logged and an empty list is delivered synchronously. Otherwise the
            // query is scheduled and the method returns.
            if (!client.isReady()) {
                Channel logger = client.logger;
                result = Results.DISCONNECTED;
                logger.logError(EventFactory.failureEvent(2, 7, result));
                details = new ArrayList<>();
            } else {
                if (client.productDetailsSupported) {
                    // The ClientCall and the TimeoutAction both hold the listener, so the details
                    // arrive later through that path. A null return from runAsync is handled as
                    // not started, and the client's state result is passed on with an empty list.
                    if (client.runAsync(new ClientCall(client, queryProductDetailsParams, listener, 0), 30000L,
                            new TimeoutAction(client, listener, 11), client.callbackHandler()) == null) {
                        ResponseInfo stateResult = client.stateResult();
                        client.logger.logError(EventFactory.failureEvent(25, 7, stateResult));
                        listener.onProductDetails(stateResult, new ArrayList<>());
                    }
                    // Returning here keeps the synchronous callback at the end from also firing
                    // once the query has been scheduled or its failure reported.
                    return;
                }
                zzb.zzj("BillingClient", "Querying product details is not supported.");
                Channel logger = client.logger;
                result = Results.QUERY_UNSUPPORTED;
                logger.logError(EventFactory.failureEvent(20, 7, result));
                details = new ArrayList<>();
            }
            // Feeds the disconnected or unsupported result into the same handler that the async
            // path uses, so the price-failure handling lives in one place.
            listener.onProductDetails(result, details);
        } else {
            Log.d(manager.tag, "error billingResult = " + billingResult.message);
            AppJni.setFailPrice();
        }
    }

    /**
     * A code of 0 stores the list, reorders it and publishes prices. Any other code marks prices
     * as failed and reports 0 to AppJni.
     */
    public void onProductDetails(ResponseInfo billingResult, ArrayList<ProductInfo> productDetails) {
        switch (billingResult.code) {
            case 0:
                // Stores the caller's list itself, so the swaps below reorder that same list in
                // place.
                manager.productDetails = productDetails;
                // Moves the detail whose id matches catalog index i into slot i. For catalog
                // [A,B,C] and details [C,A,B], i=0 finds A at j=1, giving [A,C,B]. Then i=1 finds
                // B at j=2, giving [A,B,C].
                for (int i = 0; i < ProductCatalog.productIds.size(); i ++) {
                    for (int j = 0; j < manager.productDetails.size(); j ++) {
                        if (ProductCatalog.productIds.get(i).equals(manager.productDetails.get(j).productId)) {
                            Collections.swap(manager.productDetails, i, j);
                            break;
                        }
                    }
                }

                for (ProductInfo item : manager.productDetails) {
                    Log.d(manager.tag, "A ID = " + item.productId);
                }

                // After the reordering, the currency comes from the detail for catalog index 0 and
                // is sent once for all prices.
                String str_MonetaryUnit = manager.productDetails.get(0).pricing().currency;
                int productListSize = ProductCatalog.productIds.size();

                AppJni.setMonetaryUnit(str_MonetaryUnit);

                // Converts micros to units and formats with at most two decimals and no trailing
                // zeros. For example, 4990000 gives "4.99", 4500000 gives "4.5" and 5000000 gives
                // "5". Each string is sent under its catalog index.
                for (int i = 0; i < productListSize; i ++) {
                    long priceMicros = manager.productDetails.get(i).pricing().priceMicros;
                    NumberFormat nf = new DecimalFormat("#.##");
                    double priceResult = priceMicros / 1000000.0D;
                    String str = nf.format(priceResult);
                    Log.d(manager.tag, i + " str = " + str);
                    AppJni.setPrice(i, str);
                }

                // Set only after every price has been pushed to AppJni.
                ProductCatalog.pricesLoaded = true;
                break;

            default:
                AppJni.setFailPrice();
                AppJni.setAppResult(0);
                break;
        }
    }

    public void onPurchasesUpdated(ResponseInfo billingResult, List<Purchase> purchases) {
        // Codes 0, 6 and 7 are the BillingResponseCode values OK, ERROR and ITEM_ALREADY_OWNED,
        // which the log lines name.
        switch (billingResult.code) {
            case 0:
                Log.d(manager.tag, "Call Func initPurchasesUpdatedListener");
                Log.d(manager.tag, "result = " + "BillingClient.BillingResponseCode.OK");
                Log.d(manager.tag, "purchases = " + purchases);
                BillingManager.handlePurchases(manager, purchases);
                break;
            case 6:
                Log.d(manager.tag, "Call Func " + "BillingClient.BillingResponseCode.ERROR");
                Log.d(manager.tag, "result = " + billingResult.code);
                Log.d(manager.tag, "purchases = " + purchases);
                // An error result reports 3 to AppJni without touching the purchases.
                AppJni.setAppResult(3);
                break;
            // Already owned: asks the client for the owned "inapp" purchases so they can go
            // through handlePurchases again.
            case 7: {
                Log.d(manager.tag, "Call Func initPurchasesUpdatedListener");
                Log.d(manager.tag, "result = " + "BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED");
                Log.d(manager.tag, "purchases = " + purchases);

                BillingEventHandler listener = new BillingEventHandler(manager);
                PlayBillingClient client = manager.billingClient;
                Channel logger;
                ResponseInfo result;
                int reason;
                // Picks the reason and result for each failure. When the query is scheduled, the
                // results come through the listener and the method returns.
                if (!client.isReady()) {
                    logger = client.logger;
                    result = Results.DISCONNECTED;
                    reason = 2;
                } else if (TextUtils.isEmpty("inapp")) {
                    zzb.zzj("BillingClient", "Please provide a valid product type.");
                    logger = client.logger;
                    result = Results.INVALID_PRODUCT_TYPE;
                    reason = 50;
                } else {
                    if (client.runAsync(new ClientCall(client, "inapp", listener, 4), 30000L,
                            new TimeoutAction(client, listener, 13), client.callbackHandler()) != null) {
                        return;
                    }
                    result = client.stateResult();
                    logger = client.logger;
                    reason = 25;
                }
                // Every unscheduled path logs its failure, then processes the list from zzu.zzk()
                // when it is not null.
                logger.logError(EventFactory.failureEvent(reason, 9, result));
                zzu ownedPurchases = zzu.zzk();
                if (ownedPurchases != null) {
                    BillingManager.handlePurchases(manager, ownedPurchases);
                }
                break;
            }
            default:
                Log.d(manager.tag, "Call Func " + "default()");
                Log.d(manager.tag, "result = " + billingResult.code);
                Log.d(manager.tag, "purchases = " + purchases);
                // Any other code only logs the result and reports 0 to AppJni.
                AppJni.setAppResult(0);
                break;
        }
    }
}
