package gc;

import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/** Stand-in for BouncyCastleProvider (shrunk name; the real class is final): "BC" with its services. */
public class b_2 extends Provider {
    public b_2() {
        super("BC", "1.86", "BouncyCastle Security Provider");
        putAll(new BouncyCastleProvider());
    }
}
