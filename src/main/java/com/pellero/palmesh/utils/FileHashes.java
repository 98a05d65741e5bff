package com.pellero.palmesh.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lowercase hex: of a file's content, or of a text.
 */
public class FileHashes {

    /**
     * Returns an empty text when the file cannot be read, which matches no digest.
     */
    public static String hash(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = md5Digest();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return CryptoUtils.toHex(digest.digest());
        } catch (IOException e) {
            return "";
        }
    }

    public static String md5(String text) {
        return CryptoUtils.toHex(md5Digest().digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static MessageDigest md5Digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
