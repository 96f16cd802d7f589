package pd;

import java.math.BigInteger;

/** Stand-in for web3j's abi Uint64 (shrunk name); its one caller hands it a long. */
public class b_2 extends org.web3j.abi.datatypes.generated.Uint64 implements od.j_2<BigInteger> {
    public b_2(BigInteger value) {
        super(value);
    }
}
