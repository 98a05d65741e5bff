package com.pellero.palmesh.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with PKCS5 padding and SHA-1. The key is the UTF-8 bytes of the given text, so it must be 16, 24 or 32 bytes
 * long; the CBC initial vector is the UTF-8 bytes of the given text too (a millisecond timestamp with "000" appended
 * is 16 bytes).
 */
public class CryptoUtils {

    public static byte[] encryptEcbToBytes(String key, byte[] data) {
        return run(Cipher.ENCRYPT_MODE, "AES/ECB/PKCS5Padding", key, null, data);
    }

    public static byte[] decryptEcbToBytes(String key, byte[] data) {
        return run(Cipher.DECRYPT_MODE, "AES/ECB/PKCS5Padding", key, null, data);
    }

    /**
     * Encrypts plainText with AES/CBC and returns the cipher text as lowercase hex, which fits in a URL as it is.
     */
    public static String encryptCbcToString(String key, String iv, String plainText) {
        byte[] encrypted = run(Cipher.ENCRYPT_MODE, "AES/CBC/PKCS5Padding", key, iv,
                plainText.getBytes(StandardCharsets.UTF_8));
        return toHex(encrypted);
    }

    public static String sha1Hex(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            return toHex(digest.digest(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return builder.toString();
    }

    private static byte[] run(int mode, String transformation, String key, String iv, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            if (iv == null) {
                cipher.init(mode, keySpec);
            } else {
                cipher.init(mode, keySpec, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            }
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(transformation + " failed", e);
        }
    }
}
