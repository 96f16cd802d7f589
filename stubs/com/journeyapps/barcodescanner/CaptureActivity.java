package com.journeyapps.barcodescanner;

import android.app.Activity;

/** Stand-in for zxing-android-embedded's CaptureActivity, the camera scanner screen (empty here). */
public class CaptureActivity extends Activity {
}
