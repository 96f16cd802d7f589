package common;

import k.j_2;

import playstore.PlayBillingClient;

/** Stand-in for Play Billing's timeout runnables, as BillingManager names them (k.j_2, ops 11 to 13). */
public class TimeoutAction extends j_2 {
    public TimeoutAction(PlayBillingClient client, Object listener, int op) {
        super(client, listener, op);
    }
}
