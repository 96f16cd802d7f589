package vd;

/** Stand-in for web3j's EthCall response (shrunk name). */
public class a_2 extends org.web3j.protocol.core.methods.response.EthCall {
}
