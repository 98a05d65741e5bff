package com.pellero.palmesh.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtils {

    /**
     * Makes the folder and its missing parents; an existing folder is left as it is.
     */
    public static boolean createDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean createDirs(String path) {
        return createDirectory(path);
    }

    /**
     * Deletes everything inside the folder and keeps the folder itself.
     */
    public static void clearDirectory(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearDirectory(child);
            }
            child.delete();
        }
    }

    /**
     * Returns null when the file cannot be read.
     */
    public static byte[] readBytes(String path) {
        try {
            File file = new File(path);
            if (!file.isAbsolute() && !file.exists()) {
                // a bare name is one of the app's assets
                try (java.io.InputStream in = app.application.ApplicationHolder.getApplication().getAssets().open(path)) {
                    return com.google.common.io.ByteStreams.toByteArray(in);
                }
            }
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] toBytes(String path) {
        return readBytes(path);
    }

    /**
     * Reads the file as UTF-8 text; null when it cannot be read.
     */
    public static String readText(String path) {
        byte[] bytes = readBytes(path);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
