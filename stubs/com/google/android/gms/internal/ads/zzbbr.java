package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Mobile Ads' flag registry: every flag keeps its default. */
public class zzbbr {
    public static final zzbdi zzkb = new zzbdi(false);

    public static void zza(Context context) {
    }

    public Object zzb(zzbdi flag) {
        return flag.zze();
    }
}
