package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/** Stand-in for Play Billing's internal log and Bundle helper (shrunk name). */
public class zzb {
    public static void zzi(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void zzj(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void zzk(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    /** The store's response code. */
    public static int zzb(Bundle bundle, String tag) {
        return bundle.getInt("RESPONSE_CODE");
    }

    /** The store's debug message. */
    public static String zzf(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE", "");
    }

    /** The purchases in a store answer or broadcast; null when it holds none. */
    public static List<Purchase> zzh(Bundle bundle) {
        ArrayList<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data == null) {
            return null;
        }
        List<Purchase> purchases = new ArrayList<>();
        try {
            for (String json : data) {
                purchases.add(new Purchase(json));
            }
        } catch (JSONException e) {
            zzk("BillingHelper", "Got an exception trying to decode the purchase!", e);
            return null;
        }
        return purchases;
    }
}
