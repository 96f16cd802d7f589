package xd;

/** Stand-in for web3j's HttpService (shrunk name); talks to http://localhost:8545/. */
public class a_2 extends org.web3j.protocol.http.HttpService implements g2.b_2 {
}
