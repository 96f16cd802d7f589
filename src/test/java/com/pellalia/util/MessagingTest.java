/*
 * Checks the Firebase messaging service and the deep-link activity under Robolectric, through the
 * lines logged under the MessagingService tag and the values left on the message and builder
 * objects.
 */
package com.pellalia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import l7.g0_2;
import org.cocos2dx.lib.ShadowAppJni;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import u6.a_2;
import u6.b_2;
import w5.e_2;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    @Before
    public void setUp() { ShadowAppJni.reset(); }

    /**
     * Only message texts are collected, so tests compare exact log lines.
     */
    private static List<String> logs() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MessagingService")) out.add(item.msg);
        return out;
    }

    /**
     * Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException at
     * pairs[i + 1].
     */
    private static g0_2 message(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) bundle.putString(pairs[i], pairs[i + 1]);
        return new g0_2(bundle);
    }

    @Test
    public void startLogsTokenRedactedAndRefreshToo() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // Both the start-up token line and the refresh line must show the redacted marker, and the
        // loop checks that neither token value appears in any line.
        assertTrue(logs().contains("token = [redacted]"));
        service.e("new-token");
        assertTrue(logs().contains("Refreshed token: [redacted]"));
        String token = FirebaseMessaging.getInstance(e_2.c()).token;
        for (String msg : logs()) assertFalse(msg.contains(token) || msg.contains("new-token"));
    }

    @Test
    public void notificationKeepsDataLessReservedKeys() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // With gcm.n.e present, f0 must end up holding only value, without from or gcm.n.e, and
        // value1 is logged as null because the message lacks it.
        g0_2 m = message("from", "x", "gcm.n.e", "1", "value", "5");
        service.d(m);
        assertEquals(Map.of("value", "5"), m.f0);
        assertTrue(logs().contains("value = 5"));
        assertTrue(logs().contains("value1 = null"));
    }

    @Test
    public void messageWithoutNotificationBuildsNoData() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // Without gcm.n.e, g0 and f0 stay null and value is never logged.
        g0_2 m = message("from", "x", "value", "5");
        service.d(m);
        assertNull(m.g0);
        assertNull(m.f0);
        assertFalse(logs().contains("value = 5"));
    }

    @Test
    public void deepLinkFillsLinkParameters() {
        Robolectric.buildActivity(DeepLink.class).setup();
        a_2 builder = e_2.c().d.a(b_2.class).last;
        Uri link = builder.b.getParcelable("link");
        // The link without its query must be fixed, its id parameter must equal apn, amv must be
        // 90, and domainUriPrefix is set in the other bundle.
        assertEquals("https://play.google.com/store/apps/details", link.buildUpon().clearQuery().toString());
        assertEquals(link.getQueryParameter("id"), builder.b.getString("apn"));
        assertEquals(90, builder.b.getInt("amv"));
        assertEquals("https://deeplink.example", builder.a.getString("domainUriPrefix"));
    }
}
