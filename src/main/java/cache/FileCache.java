package cache;

import android.content.Context;

import java.io.File;

import app.application.ApplicationHolder;

/**
 * The app's file cache directory (under the app's cache dir): where pictures are written before upload,
 * cleared on demand.
 */
public class FileCache {

    private static final FileCache INSTANCE = new FileCache();

    protected FileCache() {
    }

    public static FileCache getInstance() {
        return INSTANCE;
    }

    /**
     * Makes the directory; MyApplication calls it at start.
     */
    public static void init() {
        INSTANCE.directory();
    }

    private synchronized File directory() {
        Context context = ApplicationHolder.getApplication();
        File directory = new File(context.getCacheDir(), "file_cache");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    public String getCacheDir() {
        return directory().getAbsolutePath();
    }

    public String getDirPath() {
        return getCacheDir();
    }

    public void clear() {
        delete(directory());
        directory().mkdirs();
    }

    public void clearCache() {
        clear();
    }

    /**
     * The size in bytes of the files in the directory.
     */
    public long getCurrentTime() {
        return size(directory());
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
