package ud;

/** Stand-in for web3j's request Transaction (shrunk name), as an eth_call transaction. */
public class a_2 extends org.web3j.protocol.core.methods.request.Transaction {
    public a_2(String from, String to, String data) {
        super(from, null, null, null, to, null, data);
    }
}
