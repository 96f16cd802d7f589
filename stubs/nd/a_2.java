package nd;

import org.web3j.abi.FunctionEncoder;

/** Stand-in for web3j's FunctionEncoder (shrunk name). */
public class a_2 {
    public static String a(d6.g_2 function) {
        return FunctionEncoder.encode(function);
    }
}
