/*
 * Tests the wallet QR display and the scan round trip on a started activity: createQRCode draws
 * the wallet address the game holds, and the scan's activity result sets the send address.
 * ShadowAppJni supplies the native values and records what the app writes back, so setUp resets it
 * before each test.
 */
package com.pellalia.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.cocos2dx.lib.ShadowAppJni;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class QRTest {
    static final String ADDRESS = "0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed";
    GameActivity game;

    @Before
    public void setUp() {
        ShadowAppJni.reset();
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void createShowsWalletAddressAsQr() throws Exception {
        // The address is set first because the QR encodes whatever the game holds when
        // createQRCode runs.
        ShadowAppJni.walletAddress = ADDRESS;
        game.createQRCode();
        ImageView view = game.createQR.imageView;
        // The view must be a direct child of the activity's resize layout.
        assertSame(game.resizeLayout(), view.getParent());
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(150, bitmap.getWidth());
        // Reading all 150×150 pixels with a row stride of 150 and decoding them with ZXing shows
        // the image encodes the exact address; menuIdx must then be 1.
        int[] pixels = new int[150 * 150];
        bitmap.getPixels(pixels, 0, 150, 0, 0, 150, 150);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(150, 150, pixels)));
        assertEquals(ADDRESS, new QRCodeReader().decode(image).getText());
        assertEquals(1, ShadowAppJni.menuIdx);
    }

    @Test
    public void deleteRemovesQrView() {
        ShadowAppJni.walletAddress = ADDRESS;
        game.createQRCode();
        // Deleting detaches the view but keeps the reference, since imageView is still non-null
        // here.
        game.delectQRCode();
        assertNull(game.createQR.imageView.getParent());
    }

    @Test
    public void emptyAddressAddsNoView() {
        ShadowAppJni.walletAddress = "";
        // An empty address must leave the child count unchanged and menuIdx at 0, so no QR is made
        // for it.
        int children = game.resizeLayout().getChildCount();
        game.createQRCode();
        assertEquals(children, game.resizeLayout().getChildCount());
        assertEquals(0, ShadowAppJni.menuIdx);
    }

    @Test
    public void scanSetsSendAddress() {
        Intent intent = startScan();
        // Answering the started intent routes the result to the activity, which must store
        // SCAN_RESULT and report 1.
        shadowOf(game).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", ADDRESS));
        assertEquals(ADDRESS, ShadowAppJni.sendAddress);
        assertEquals(Integer.valueOf(1), ShadowAppJni.result());
    }

    @Test
    public void cancelledScanReportsZero() {
        // A cancel with no data must leave sendAddress unset and report 0.
        shadowOf(game).receiveResult(startScan(), Activity.RESULT_CANCELED, null);
        assertNull(ShadowAppJni.sendAddress);
        assertEquals(Integer.valueOf(0), ShadowAppJni.result());
    }

    Intent startScan() {
        game.qrScan();
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        // The scan must be started for a result with request code 49374 and open ZXing's
        // CaptureActivity with the SCAN action.
        assertEquals(49374, started.requestCode);
        Intent intent = started.intent;
        assertEquals(CaptureActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("com.google.zxing.client.android.SCAN", intent.getAction());
        // getBooleanExtra defaults to true here, so assertFalse passes only if the intent sets
        // both options to false.
        assertFalse(intent.getBooleanExtra("SCAN_ORIENTATION_LOCKED", true));
        assertFalse(intent.getBooleanExtra("BEEP_ENABLED", true));
        return intent;
    }
}
