/*
 * Drives the app's Play Store billing under Robolectric: a PlayStore.Store service is bound for
 * the billing intent, the activity is started, and what the game would hear is read from
 * ShadowAppJni. ShadowAppJni and pricesLoaded are static, so setUp resets both. Store answers come
 * in off the main thread, so await alternates sleeping with draining the main looper.
 */
package app.billing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.PlayStore;
import com.pellalia.util.AppActivity;
import com.pellalia.util.GameActivity;
import com.pellalia.util.ProductCatalog;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.cocos2dx.lib.ShadowAppJni;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    static final List<String> IDS = ProductCatalog.productIds;
    Application app;
    PlayStore.Store store;

    @Before
    public void setUp() {
        ShadowAppJni.reset();
        ProductCatalog.pricesLoaded = false;
        app = RuntimeEnvironment.getApplication();
    }

    /** Installs the Play Store stand-in holding the catalog's products, added in reverse order. */
    void installPlayStore() throws Exception {
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = PlayStore.class.getName();
        // The bind intent has to resolve to a service, and the component name then links that
        // service to the store object, so the billing client connects to store.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), info);
        store = new PlayStore.Store(app);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name), store);
        // Adding from index 6 down to 0 makes the store's order differ from the catalog's. Index i
        // costs (i+1)×1,000,000 + 990,000 millionths, so i=2 gives 3,990,000, which must reach the
        // game as 3.99.
        for (int i = 6; i >= 0; i--) {
            store.add(IDS.get(i), (i + 1) * 1000000L + 990000L, "USD");
        }
    }

    /** Lets the store's answers on other threads reach the main looper until done. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds, after which the final assertion fails
        // the test.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    GameActivity startWithPrices() throws Exception {
        GameActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        await(() -> ProductCatalog.pricesLoaded);
        return game;
    }

    /** Sends the broadcast and returns the next result the game hears. */
    int update(Intent broadcast) throws Exception {
        // Counting the results first keeps a result already recorded from satisfying the wait.
        int n = ShadowAppJni.results.size();
        app.sendBroadcast(broadcast);
        await(() -> ShadowAppJni.results.size() > n);
        return ShadowAppJni.result();
    }

    static Intent updated(int code) {
        return new Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtra("RESPONSE_CODE", code);
    }

    @Test
    public void pricesAreReportedInCatalogOrder() throws Exception {
        installPlayStore();
        startWithPrices();
        await(() -> ShadowAppJni.loading == 2); // the app's init step and the billing setup
        assertEquals("USD", ShadowAppJni.currency);
        for (int i = 0; i < 7; i++) {
            // Index i must read (i+1).99: index 0's 1,990,000 arrives as 1.99, in catalog order
            // despite the reverse insertion.
            assertEquals((i + 1) + ".99", ShadowAppJni.prices.get(i));
        }
        assertFalse(ShadowAppJni.failPrice);
    }

    @Test
    public void buyStartsProxyActivityWithTheStoresBuyIntent() throws Exception {
        installPlayStore();
        GameActivity game = startWithPrices();
        // Index 2 must reach the store as the third catalog id, inside the BUY_INTENT extra that
        // the proxy activity carries.
        game.buyPlayStore(2);
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), started.getComponent().getClassName());
        PendingIntent buyIntent = started.getParcelableExtra("BUY_INTENT");
        assertEquals(IDS.get(2), shadowOf(buyIntent).getSavedIntent().getStringExtra("productId"));
    }

    @Test
    public void buyBeforePricesOrOutOfRangeConnectsAgain() throws Exception {
        // The activity is built before installPlayStore, so the first connection finds no store
        // and sets failPrice; the buy that follows only reconnects and loads prices.
        GameActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertTrue(ShadowAppJni.failPrice); // no Play Store
        installPlayStore();
        game.buyPlayStore(0);
        await(() -> ProductCatalog.pricesLoaded);
        ShadowAppJni.prices.clear();
        // Index 7 is one past the last product; it also triggers a reload, seen as the seven
        // prices returning, and no purchase activity starts.
        game.buyPlayStore(7);
        await(() -> ShadowAppJni.prices.size() == 7);
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void paidConsumableIsConsumed() throws Exception {
        installPlayStore();
        startWithPrices();
        Intent paid = store.pay(IDS.get(0), false);
        String token = store.owned.keySet().iterator().next();
        // The purchase is consumed by its token and the game hears 1; the same broadcast again
        // finds nothing owned and gives 0.
        assertEquals(1, update(paid));
        assertEquals(Arrays.asList(token), store.consumed);
        assertTrue(store.owned.isEmpty());
        assertEquals(0, update(paid)); // sent again: the store no longer owns it
    }

    @Test
    public void purchaseUpdateRules() throws Exception {
        installPlayStore();
        startWithPrices();
        // ITEM_ALREADY_OWNED: the owned purchases are queried and handled
        store.pay(IDS.get(1), false);
        String owned = store.owned.keySet().iterator().next();
        assertEquals(1, update(updated(7)));
        assertEquals(Arrays.asList(owned), store.consumed);
        // the last product is non-consumable: acknowledged and kept
        Intent paid = store.pay(IDS.get(6), false);
        assertEquals(1, update(paid));
        // Every token still owned must be acknowledged, so acknowledging keeps the purchase.
        assertEquals(store.acknowledged, Arrays.asList(store.owned.keySet().toArray()));
        // A purchase paid with the true flag reports 2 instead of 1.
        assertEquals(2, update(store.pay(IDS.get(0), true)));
        // Codes 6 and 1 report 3 and 0, and consumed still holds only the item handled for code 7,
        // so neither these codes nor the true-flag purchase consumed anything.
        assertEquals(3, update(updated(6)));
        assertEquals(0, update(updated(1)));
        assertEquals(1, store.consumed.size());
    }

    @Test
    public void storeErrorAnswers() throws Exception {
        installPlayStore();
        // queryCode 6 fails the price query at start-up: the game hears 0, failPrice is set and no
        // price is reported.
        store.queryCode = 6;
        GameActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        await(() -> ShadowAppJni.result() != null);
        assertEquals(0, (int) ShadowAppJni.result());
        assertTrue(ShadowAppJni.failPrice);
        assertTrue(ShadowAppJni.prices.isEmpty());

        store.queryCode = 0;
        // With queries working again, this buy only reloads prices and adds no result, so the
        // second result is the failed buy's.
        game.buyPlayStore(0);
        await(() -> ProductCatalog.pricesLoaded);
        // buyCode 6 fails the buy request: the game hears 3 and no activity starts.
        store.buyCode = 6;
        game.buyPlayStore(0);
        await(() -> ShadowAppJni.results.size() == 2);
        assertEquals(3, (int) ShadowAppJni.result());
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
