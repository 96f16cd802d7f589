/*
 * Reports a finished scan to the native game through AppJni; the activity and integrator are only
 * held here.
 */
package com.pellalia.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/** The QR scan: qrScan starts the scanner through the integrator; the result comes back here. */
public class QRScanner {
    public GameActivity activity;
    public v7.a_2 integrator;

    public QRScanner(GameActivity activity) {
        this.activity = activity;
    }

    /** The scanned text becomes the game's send address (result 1); a cancelled or empty scan reports 0. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-OK code and missing data both yield null, so a cancel and a scan without
        // SCAN_RESULT take the same branch; requestCode is not checked.
        String text = resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra("SCAN_RESULT") : null;
        if (text == null) {
            Log.d("QRScanner", "scan cancelled");
            AppJni.setAppResult(0);
            return;
        }
        // The address is stored before result 1, so the game sees the new address when it reacts
        // to the result.
        AppJni.setSendAddress(text);
        AppJni.setAppResult(1);
    }
}
