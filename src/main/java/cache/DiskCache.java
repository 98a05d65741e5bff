package cache;

import com.pellero.palmesh.biz.cache.kvcache.cache.KVDiskCache;

import java.io.File;
import java.io.IOException;

import logging.Logger;

/**
 * The signed-in user's key-value disk cache: a KVDiskCache that can be cleared.
 */
public class DiskCache extends KVDiskCache {

    public DiskCache(File directory) {
        super(directory);
    }

    /**
     * Deletes every entry and the cache's files; the cache is closed afterwards.
     */
    public void clear() {
        if (diskLruCache == null) {
            return;
        }
        try {
            diskLruCache.delete();
        } catch (IOException e) {
            Logger.error("DiskCache clear", e);
        }
        diskLruCache = null;
    }
}
