package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's event log entry (shrunk name): the operation that ran. */
public class zzff {
    public final int op;

    zzff(int op) {
        this.op = op;
    }

    public static zzfe zzv() {
        return new zzfe();
    }
}
