package d6;

import java.util.List;

/** Stand-in for web3j's abi Function (shrunk name). */
public class g_2 extends org.web3j.abi.datatypes.Function {
    public g_2(String name, List<od.j_2> inputs, List<nd.f_2> outputs) {
        super(name, (List) inputs, (List) outputs);
    }
}
