/*
 * Only the Uint256 type argument matters, since web3j reads it to decode the returned value; the
 * constructor keeps nothing.
 */
package com.pellalia.util;

import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.generated.Uint256;

/** The result type of balanceOf (it stood as an anonymous class inside DAppIAP, hence the argument). */
public class BalanceTypeReference extends TypeReference<Uint256> {
    public BalanceTypeReference(DAppIAP dAppIAP) {
    }
}
