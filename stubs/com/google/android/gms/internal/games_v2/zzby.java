package com.google.android.gms.internal.games_v2;

/** Stand-in for Play Games' internal SDK holder (shrunk name): zzb() sets it up, zza() hands it out. */
public class zzby {
    static zzby sdk;
    public boolean signedIn;

    public static void zzb() {
        if (sdk == null) sdk = new zzby();
    }

    public static zzby zza() {
        return sdk;
    }
}
