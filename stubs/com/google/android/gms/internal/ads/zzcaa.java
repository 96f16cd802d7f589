package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for Mobile Ads' logger. */
public class zzcaa {
    public static void zze(String message) {
        Log.i("Ads", message);
    }

    public static void zzh(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void zzk(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
