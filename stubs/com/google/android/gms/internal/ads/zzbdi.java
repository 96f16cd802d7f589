package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads flag; zza and zzb choose background initialisation, off by default. */
public class zzbdi {
    public static final zzbdi zza = new zzbdi(false);
    public static final zzbdi zzb = new zzbdi(false);
    private final Object value;

    public zzbdi(Object value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}
