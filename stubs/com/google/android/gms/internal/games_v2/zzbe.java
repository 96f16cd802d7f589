package com.google.android.gms.internal.games_v2;

/** Stand-in for Play Games' internal authentication helper (shrunk name), built on the SDK holder. */
public class zzbe {
    final zzby sdk;

    zzbe(zzby sdk) {
        this.sdk = sdk;
    }

    public static zzbe zza(zzby sdk) {
        return new zzbe(sdk);
    }
}
