package com.google.android.gms.internal.ads;

/** Stand-in for Mobile Ads' adapter creator. */
public class zzboc {
}
