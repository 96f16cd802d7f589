package com.google.android.gms.internal.play_billing;

/** Stand-in for the builder of Play Billing's event log entry zzff (shrunk name). */
public class zzfe {
    int op;

    public zzfe zzj(int op) {
        this.op = op;
        return this;
    }

    public zzff zzc() {
        return new zzff(op);
    }
}
