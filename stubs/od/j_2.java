package od;

/** Stand-in for web3j's abi Type (shrunk name). */
public interface j_2<T> extends org.web3j.abi.datatypes.Type<T> {
}
