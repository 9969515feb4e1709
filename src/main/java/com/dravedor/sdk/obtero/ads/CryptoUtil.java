package com.dravedor.sdk.obtero.ads;

/**
 * Reads one of the SDK's encrypted endpoint addresses: the same decryption AesUtil does (AES/CBC with
 * AesUtil.iv). As the SDK stands, AesUtil.iv is empty, so every address reads as "" and the call
 * that needs it goes nowhere; no address is decoded here.
 */
public final class CryptoUtil {
    private CryptoUtil() {
    }

    public static String decrypt(String encrypted, String key) {
        return AesUtil.decrypt(encrypted, key);
    }
}
