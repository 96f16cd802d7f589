package com.pellalia.util;

import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Bool;

/** The result type of the transfer and IapToken calls. */
public class TransferTypeReference extends TypeReference<Bool> {
}
