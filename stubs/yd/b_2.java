package yd;

import org.web3j.utils.Numeric;

/** Stand-in for web3j's Numeric (shrunk name). */
public class b_2 {
    public static boolean a(String value) {
        return Numeric.containsHexPrefix(value);
    }
}
