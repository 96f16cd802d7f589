package td;

import org.web3j.protocol.core.DefaultBlockParameterName;

/** Stand-in for web3j's DefaultBlockParameterName (shrunk name). */
public class a_2 {
    public static final DefaultBlockParameterName LATEST = DefaultBlockParameterName.LATEST;
}
