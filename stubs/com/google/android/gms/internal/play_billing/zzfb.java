package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's failure log entry (shrunk name): reason, operation, response code. */
public class zzfb {
    public final int reason, op, code;

    public zzfb(int reason, int op, int code) {
        this.reason = reason;
        this.op = op;
        this.code = code;
    }

    @Override
    public String toString() {
        return "Billing failure: reason " + reason + ", op " + op + ", code " + code;
    }
}
