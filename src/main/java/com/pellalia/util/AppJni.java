/*
 * Every method is native, so any call throws UnsatisfiedLinkError until the game's library is
 * loaded. setAppResult is the single channel for the outcome of asynchronous work: the callers
 * shown send 1 for success and 0 for failure, and billing also sends 2 and 3. The getDapp methods
 * supply the arguments of the in-app contract call, and the wallet getters and setters hold the
 * address, key and send target.
 */
package com.pellalia.util;

/**
 * The JNI bridge into the native game: Java reports outcomes here and reads what the game holds.
 */
public class AppJni {
    public static native void jniInit(int platform, int languageIdx);

    public static native void setAppResult(int result);

    public static native void setGameLoding(int count);

    public static native int getGameLoding();

    public static native void setFailPrice();

    public static native void setMonetaryUnit(String currency);

    public static native void setPrice(int idx, String price);

    public static native void setGPGSLogin(boolean login);

    public static native void setMenuIdx(int idx);

    public static native String getMyWalletAddress();

    public static native void setMyWalletAddress(String address);

    public static native String getMyPrivateKey();

    public static native void setMyPrivateKey(String privateKey);

    public static native String getSendAddress();

    public static native void setSendAddress(String address);

    public static native String getDappPID();

    public static native String getDappEncryptionArray();

    public static native long getDappResetID();
}
