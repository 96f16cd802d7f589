package com.google.android.gms.ads.initialization;

/** Stand-in for Mobile Ads' InitializationStatus. */
public class InitializationStatus {
}
