package com.pellero.palmesh.utils;

import java.util.Base64;

/**
 * Standard Base64 (RFC 4648) without line breaks. decode also accepts text that carries line breaks.
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.getMimeDecoder().decode(text);
    }
}
