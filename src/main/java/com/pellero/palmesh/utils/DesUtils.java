package com.pellero.palmesh.utils;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES in ECB mode with PKCS5 padding. A DES key is 8 bytes: a longer key is cut, a shorter one is filled with zeros.
 */
public class DesUtils {

    public static byte[] encryptEcb(byte[] data, byte[] key) {
        try {
            DESKeySpec keySpec = new DESKeySpec(Arrays.copyOf(key, 8));
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("DES failed", e);
        }
    }
}
