package a3;

import java.util.Collections;

import org.web3j.protocol.core.JsonRpc2_0Web3j;
import org.web3j.protocol.core.methods.response.EthGasPrice;

/** Stand-in for web3j's Web3j client (shrunk name): b is its service, a() the eth_gasPrice request. */
public class c_2 extends JsonRpc2_0Web3j {
    public final xd.a_2 b;

    public c_2(xd.a_2 service) {
        super(service);
        b = service;
    }

    public td.b_2<Object, EthGasPrice> a() {
        return new td.b_2<>("eth_gasPrice", Collections.emptyList(), b, EthGasPrice.class);
    }
}
