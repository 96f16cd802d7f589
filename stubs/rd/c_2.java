package rd;

import java.security.GeneralSecurityException;

import org.web3j.crypto.Keys;

/** Stand-in for web3j's Keys (shrunk name): a() createEcKeyPair, b(pair) getAddress (hex, no 0x). */
public class c_2 {
    public static b_2 a() throws GeneralSecurityException {
        return new b_2(Keys.createEcKeyPair());
    }

    public static String b(b_2 pair) {
        return Keys.getAddress(pair);
    }
}
