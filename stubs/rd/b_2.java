package rd;

import org.web3j.crypto.ECKeyPair;

/** Stand-in for web3j's ECKeyPair (shrunk name); a(key) is create(key). */
public class b_2 extends ECKeyPair {
    public b_2(ECKeyPair pair) {
        super(pair.getPrivateKey(), pair.getPublicKey());
    }

    public static b_2 a(byte[] privateKey) {
        return new b_2(ECKeyPair.create(privateKey));
    }
}
