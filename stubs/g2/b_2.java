package g2;

/** Stand-in for web3j's Web3jService (shrunk name). */
public interface b_2 extends org.web3j.protocol.Web3jService {
}
