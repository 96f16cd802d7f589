/*
 * In onCreate, fills two bundles of a link builder obtained from the default app's component
 * lookup: a Play Store link and Android app parameters go into one, a domain prefix into the
 * other, and a final check requires a prefix or a full link.
 */
package com.pellalia.util;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import e.g_2;

import u6.a_2;
import u6.b_2;

import w5.e_2;

public class DeepLink extends g_2 {
    public String tag = "DeepLink";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(tag, "DeepLink In Function");

        b_2 dynamicLinks;
        // The inner lock on the same class is reentrant for the same thread, so nesting it cannot
        // deadlock.
        synchronized (b_2.class) {
            e_2 firebaseApp = e_2.c();
            synchronized (b_2.class) {
                firebaseApp.a();
                dynamicLinks = (b_2) firebaseApp.d.a(b_2.class);
            }
        }
        a_2 dynamicLinkBuilder = dynamicLinks.a();
        String packageName = "com.pellalia.Bingo1to25";
        Uri dynamicLink = Uri.parse("https://play.google.com/store/apps/details?id="+packageName);
        dynamicLinkBuilder.b.putParcelable("link",dynamicLink);

        String page_link = "https://deeplink.example";

        String domain = page_link;
        String matcher = "(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$";
        if(!domain.matches(matcher)){
            matcher = "(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$";
             if(!domain.matches(matcher)) {
                 // The prefix here, deeplink.example, fits neither pattern, so domain becomes null
                 // and no domain key is written.
                 domain = null;
             }
        }

        if (domain != null) {
            dynamicLinkBuilder.a.putString("domain", page_link.replace("https://", ""));
        }

        dynamicLinkBuilder.a.putString("domainUriPrefix", page_link);


        Bundle androidParams = new Bundle();
        androidParams.putString("apn", packageName);
        androidParams.putInt("amv", 90);
        dynamicLinkBuilder.b.putAll(androidParams);

        // A link needs either a domain prefix or a full dynamic link
        Bundle parameters = dynamicLinkBuilder.a;
        Uri fullLink = parameters.getParcelable("dynamicLink");
        // The prefix set above is non-empty, so this check passes even without a full link.
        if (TextUtils.isEmpty(parameters.getString("domainUriPrefix")) && fullLink == null) {
            throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
        }
    }



}
