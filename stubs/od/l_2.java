package od;

/** Stand-in for web3j's abi Utf8String (shrunk name). */
public class l_2 extends org.web3j.abi.datatypes.Utf8String implements j_2<String> {
    public l_2(String value) {
        super(value);
    }
}
