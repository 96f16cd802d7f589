package pd;

import java.math.BigInteger;

/** Stand-in for web3j's abi Uint256 (shrunk name). */
public class a_2 extends org.web3j.abi.datatypes.generated.Uint256 implements od.j_2<BigInteger> {
    public a_2(BigInteger value) {
        super(value);
    }
}
