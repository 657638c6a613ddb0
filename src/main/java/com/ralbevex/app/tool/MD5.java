/*
 * encryptDES turns UTF-8 text into Base64 cipher text and decryptDES reverses it, so a string from
 * one round-trips through the other. Both get a cipher from cipher(mode), which uses one fixed
 * 8-byte array as both key and IV. Malformed Base64 or bad padding reaches the caller as an
 * exception.
 */
package com.ralbevex.app.tool;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES/CBC/PKCS5Padding, key = IV = "ralbevex", UTF-8 text, Base64 (NO_WRAP) cipher text
 */
public class MD5 {
    private static final byte[] KEY = {'r', 'a', 'l', 'b', 'e', 'v', 'e', 'x'};

    /**
     * A new Cipher for each call, so concurrent calls never share cipher state.
     */
    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(KEY, "DES"), new IvParameterSpec(KEY));
        return c;
    }

    public static String encryptDES(String text) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    public static String decryptDES(String text) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP)), "UTF-8");
    }
}
