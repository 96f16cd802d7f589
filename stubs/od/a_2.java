package od;

/** Stand-in for web3j's abi Address (shrunk name). */
public class a_2 extends org.web3j.abi.datatypes.Address implements j_2<String> {
    public a_2(String value) {
        super(value);
    }
}
