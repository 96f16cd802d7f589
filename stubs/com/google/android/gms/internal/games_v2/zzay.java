package com.google.android.gms.internal.games_v2;

/** Stand-in for Play Games' internal API client (shrunk name). */
public class zzay {
    public static zzay zza(zzby sdk) {
        return new zzay();
    }
}
