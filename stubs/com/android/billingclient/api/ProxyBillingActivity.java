package com.android.billingclient.api;

import android.app.Activity;

/** Stand-in for Play Billing's ProxyBillingActivity, the screen that shows the store's BUY_INTENT. */
public class ProxyBillingActivity extends Activity {
}
