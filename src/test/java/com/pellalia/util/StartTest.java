/*
 * Starts the launcher activity under Robolectric and checks what onCreate hands to the native
 * game, the ads SDK and billing. Locale.setDefault changes state for the whole JVM, so the
 * original locale is saved and restored after each test.
 */
package com.pellalia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;

import android.os.Looper;

import java.util.Locale;

import org.cocos2dx.lib.ShadowAppJni;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import w3.l2_2;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        ShadowAppJni.reset();
        // It is cleared first, so the later assertion on d reflects this start and not an earlier
        // test.
        l2_2.c().d = false;
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void onCreateReachesGameAdsAndBilling() throws Exception {
        Locale.setDefault(Locale.ENGLISH);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertTrue(ShadowAppJni.initialized);
        // An English locale must give jniInit platform 0 and language index 0.
        assertEquals(0, ShadowAppJni.platform);
        assertEquals(0, ShadowAppJni.languageIdx);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
                activity.getRequestedOrientation());
        assertTrue(l2_2.c().d);
        assertFalse(ShadowLog.getLogsForTag("AdsInitListener").isEmpty());
        // no Play Store on the device: billing can't load prices
        assertTrue(ShadowAppJni.failPrice);
        // Waits up to 100 rounds of 20 ms for the posted step; 1 means only the init thread
        // counted, since billing setup found no store.
        for (int i = 0; i < 100 && ShadowAppJni.loading == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, ShadowAppJni.loading);
    }

    @Test
    public void koreanDeviceGivesLanguageOne() {
        Locale.setDefault(Locale.KOREAN);
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(1, ShadowAppJni.languageIdx);
    }
}
