package nd;

/** Stand-in for web3j's abi TypeReference (shrunk name). */
public abstract class f_2<T extends org.web3j.abi.datatypes.Type> extends org.web3j.abi.TypeReference<T> {
}
