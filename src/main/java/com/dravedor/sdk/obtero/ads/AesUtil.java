/*
 * Decrypts Base64 text with AES/CBC/PKCS5Padding, using the UTF-8 bytes of signkey as the key and
 * the shared iv, and returns the UTF-8 plaintext. Any failure, such as bad Base64, a key of
 * unsupported length or bad padding, yields an empty string instead of an exception.
 */
package com.dravedor.sdk.obtero.ads;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    public static byte[] iv = new byte[0];

    public static String decrypt(String enc, String signkey) {

        String result = "";
        try {
            byte[] EncKey = Base64.decode(enc.getBytes(), 0);

            // AES key
            SecretKeySpec skeySpec = new SecretKeySpec(signkey.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // IV
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);

            byte[] decrypted = cipher.doFinal(EncKey);
            result = new String(decrypted, "UTF-8");

        } catch (Exception e) {
            return "";
        }

        return result;
    }

}
