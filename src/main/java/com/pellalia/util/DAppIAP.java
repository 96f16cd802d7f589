/*
 * The three constants are static and shared by every caller, while web3j belongs to each instance
 * and stays null until something assigns it.
 */
package com.pellalia.util;

import java.math.BigInteger;

import org.web3j.protocol.Web3j;

/** The app's web3j holder, with the settings of the wallet's sends. */
public class DAppIAP {
    // Placeholder addresses of the token contract and the in-app contract.
    public static final String tokenContract = "0x1111111111111111111111111111111111111111";
    public static final String iapContract = "0x2222222222222222222222222222222222222222";
    // Gas limit of a transfer or IapToken send.
    public static final BigInteger gasLimit = BigInteger.valueOf(300000);

    public Web3j web3j;
}
