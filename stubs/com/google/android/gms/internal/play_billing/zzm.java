package com.google.android.gms.internal.play_billing;

/** Stand-in for the billing library's shaded Guava Preconditions (shrunk name). */
public class zzm {
    /** checkNotNull */
    public static <T> T zzc(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
