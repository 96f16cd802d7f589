package p7;

import com.google.zxing.common.BitMatrix;

/** Stand-in for ZXing's BitMatrix (shrunk name); wraps ZXing core's BitMatrix. */
public class b_2 {
    public final BitMatrix matrix;
    public int a, b; // width, height

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
        a = matrix.getWidth();
        b = matrix.getHeight();
    }

    public boolean b(int x, int y) {
        return matrix.get(x, y);
    }
}
