package h1;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

/** Stand-in for ZXing's barcode Writer (shrunk name); hands on to ZXing core's MultiFormatWriter. */
public class o_2 {
    /** The shrunk build's class selector (4: the QR writer); MultiFormatWriter picks by format. */
    public o_2(int selector) {
    }

    public p7.b_2 g(String contents, h7.a_2 format, int width, int height) throws WriterException {
        return new p7.b_2(new MultiFormatWriter().encode(contents, format.format, width, height));
    }
}
