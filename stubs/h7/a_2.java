package h7;

import com.google.zxing.BarcodeFormat;

/** Stand-in for ZXing's BarcodeFormat (shrunk name); maps to ZXing core's BarcodeFormat. */
public enum a_2 {
    QR_CODE(BarcodeFormat.QR_CODE);

    public final BarcodeFormat format;

    a_2(BarcodeFormat format) {
        this.format = format;
    }
}
