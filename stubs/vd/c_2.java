package vd;

/** Stand-in for web3j's EthGetBalance response (shrunk name). */
public class c_2 extends org.web3j.protocol.core.methods.response.EthGetBalance {
}
