package tasks;

import callbacks.PurchaseCompletion;

import k.j_2;

import playstore.PlayBillingClient;
import playstore.TokenParams;

/** Stand-in for Play Billing's acknowledge timeout runnable (k.j_2, op 8). */
public class TimeoutRunnable extends j_2 {
    public TimeoutRunnable(PlayBillingClient client, PurchaseCompletion listener, TokenParams params, int op, int unused) {
        super(client, listener, op);
    }
}
