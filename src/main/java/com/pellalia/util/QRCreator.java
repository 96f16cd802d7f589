/*
 * imageView starts null, and the activity is the one the QR view is shown in.
 */
package com.pellalia.util;

import android.widget.ImageView;

/** Holds the activity and the QR view that createQRCode adds and delectQRCode removes. */
public class QRCreator {
    public GameActivity activity;
    public ImageView imageView;

    public QRCreator(GameActivity activity) {
        this.activity = activity;
    }
}
