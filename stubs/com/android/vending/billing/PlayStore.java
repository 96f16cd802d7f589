package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Play Store's in-app billing service (package com.android.vending). It is not on
 * the device unless a test installs it and binds its Store, which the client calls directly.
 */
public class PlayStore extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Hands back the Store as a plain Binder whose methods clients call as Java methods,
        // whereas the Play Store's service answers through its AIDL interface.
        return new Store(this);
    }

    /**
     * The store: the products a test adds, the purchases owned (none until the test pays), the
     * tokens consumed and acknowledged, and the error codes a test sets for queries and buy intents.
     */
    public static class Store extends Binder {
        final Context context;
        public final Map<String, JSONObject> products = new LinkedHashMap<>();
        public final Map<String, String> owned = new LinkedHashMap<>();
        public final List<String> consumed = new ArrayList<>(), acknowledged = new ArrayList<>();
        public int api = 17, queryCode, buyCode;
        int orders;

        public Store(Context context) {
            this.context = context;
        }

        public void add(String id, long priceMicros, String currency) throws JSONException {
            products.put(id, new JSONObject().put("productId", id).put("type", "inapp")
                    .put("packageName", context.getPackageName()).put("skuDetailsToken", "details-" + id)
                    .put("oneTimePurchaseOfferDetails", new JSONObject().put("priceAmountMicros", priceMicros)
                            .put("priceCurrencyCode", currency).put("offerIdToken", "offer-" + id)));
        }

        /** Buys id (pending or paid): it is owned now, and the store's PURCHASES_UPDATED broadcast tells of it. */
        public Intent pay(String id, boolean pending) throws JSONException {
            // Nothing is broadcast here: the caller gets the PURCHASES_UPDATED intent back and
            // must deliver it itself.
            String token = "token-" + ++orders;
            String json = new JSONObject().put("orderId", "GPA." + orders).put("packageName", context.getPackageName())
                    .put("productId", id).put("purchaseState", pending ? 4 : 0).put("purchaseToken", token).toString();
            owned.put(token, json);
            ArrayList<String> data = new ArrayList<>();
            data.add(json);
            return new Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtra("RESPONSE_CODE", 0)
                    .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", data);
        }

        public int isBillingSupported(int apiVersion, String type) {
            // Only "inapp" is supported here, while the Play Store also answers 0 for "subs" when
            // subscriptions are available.
            return apiVersion <= api && "inapp".equals(type) ? 0 : 3;
        }

        public Bundle getSkuDetails(ArrayList<String> ids) {
            Bundle answer = answer(queryCode);
            if (queryCode == 0) {
                ArrayList<String> details = new ArrayList<>();
                for (JSONObject product : products.values()) {
                    if (ids.contains(product.optString("productId"))) {
                        details.add(product.toString());
                    }
                }
                answer.putStringArrayList("DETAILS_LIST", details);
            }
            return answer;
        }

        /**
         * No type or continuation token is taken, and every owned purchase, pending ones included,
         * comes in one page with no signature list.
         */
        public Bundle getPurchases() {
            Bundle answer = answer(0);
            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(owned.values()));
            return answer;
        }

        public Bundle getBuyIntent(String id) {
            Bundle answer = answer(buyCode != 0 ? buyCode : products.containsKey(id) ? 0 : 4);
            if (answer.getInt("RESPONSE_CODE") == 0) {
                Intent purchase = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
                        .putExtra("productId", id);
                answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, orders, purchase,
                        PendingIntent.FLAG_IMMUTABLE));
            }
            return answer;
        }

        public int consume(String token) {
            return owned.remove(token) != null && consumed.add(token) ? 0 : 8;
        }

        public int acknowledge(String token) {
            return owned.containsKey(token) && acknowledged.add(token) ? 0 : 8;
        }

        static Bundle answer(int code) {
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", code);
            return answer;
        }
    }
}
