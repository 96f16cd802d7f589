package org.cocos2dx.lib;

import com.pellalia.util.AppJni;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native Cocos2d-x game on the other side of AppJni (a Robolectric shadow).
 * It keeps what Java reports and answers the getters from what it keeps; a test sets what the
 * game would hold and calls reset() first, as Robolectric does not reset it.
 */
@Implements(AppJni.class)
public class ShadowAppJni {
    public static int platform, languageIdx, menuIdx;
    public static volatile int loading;
    public static List<Integer> results = new ArrayList<>();
    public static TreeMap<Integer, String> prices = new TreeMap<>();
    public static String currency, walletAddress, privateKey, sendAddress, dappPID, dappEncryptionArray;
    public static boolean initialized, failPrice, login;
    public static long dappResetID;

    public static void reset() {
        platform = languageIdx = loading = menuIdx = 0;
        results.clear();
        prices.clear();
        currency = walletAddress = privateKey = sendAddress = dappPID = dappEncryptionArray = null;
        initialized = failPrice = login = false;
        dappResetID = 0;
    }

    /** The last result reported, or null when none was. */
    public static Integer result() {
        return results.isEmpty() ? null : results.get(results.size() - 1);
    }

    @Implementation
    public static void jniInit(int platform, int languageIdx) {
        initialized = true;
        ShadowAppJni.platform = platform;
        ShadowAppJni.languageIdx = languageIdx;
    }

    @Implementation
    public static void setAppResult(int result) {
        results.add(result);
    }

    @Implementation
    public static void setGameLoding(int count) {
        loading = count;
    }

    @Implementation
    public static int getGameLoding() {
        return loading;
    }

    @Implementation
    public static void setFailPrice() {
        failPrice = true;
    }

    @Implementation
    public static void setMonetaryUnit(String unit) {
        currency = unit;
    }

    @Implementation
    public static void setPrice(int idx, String price) {
        prices.put(idx, price);
    }

    @Implementation
    public static void setGPGSLogin(boolean value) {
        login = value;
    }

    @Implementation
    public static void setMenuIdx(int idx) {
        menuIdx = idx;
    }

    @Implementation
    public static String getMyWalletAddress() {
        return walletAddress;
    }

    @Implementation
    public static void setMyWalletAddress(String address) {
        walletAddress = address;
    }

    @Implementation
    public static String getMyPrivateKey() {
        return privateKey;
    }

    @Implementation
    public static void setMyPrivateKey(String key) {
        privateKey = key;
    }

    @Implementation
    public static String getSendAddress() {
        return sendAddress;
    }

    @Implementation
    public static void setSendAddress(String address) {
        sendAddress = address;
    }

    @Implementation
    public static String getDappPID() {
        return dappPID;
    }

    @Implementation
    public static String getDappEncryptionArray() {
        return dappEncryptionArray;
    }

    @Implementation
    public static long getDappResetID() {
        return dappResetID;
    }
}
