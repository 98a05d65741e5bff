/*
 * Remembers, per robot serial number, when a record for it was last noted, and answers whether
 * that note is still under 10 seconds old. Callers such as the line-status helper use a fresh note
 * as a sign the robot is active.
 */
package app.robot;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;
import lombok.Getter;
import lombok.Setter;

public class RecordCache {
    @Setter
    @Getter
    static class CacheEntry {
        String sn;
        long time;
    }

    /**
     * Ten seconds in milliseconds; a record counts as valid only while strictly younger than this.
     */
    static final long EXPIRY_MS = 10 * 1000;
    /**
     * Keyed by serial number; a repeated putRecord for the same serial replaces the entry and
     * restarts its age. Entries are not removed here, only judged stale by age.
     */
    final Map<String, CacheEntry> entries = new HashMap<>();

    private static volatile RecordCache INSTANCE;

    public static synchronized RecordCache getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RecordCache();
        }
        return INSTANCE;
    }

    public void putRecord(String sn) {
        CacheEntry entry = new CacheEntry();
        entry.setSn(sn);
        entry.setTime(System.currentTimeMillis());
        entries.put(sn, entry);
    }

    public boolean isRecordValid(String sn) {
        CacheEntry entry = entries.get(sn);
        if (entry == null) {
            return false;
        }
        long time = System.currentTimeMillis();
        // Age of the record in milliseconds. Example: stored at 1000 and checked at 9000 gives
        // 8000, which is valid; checked at 11000 gives 10000, which is not below the limit and so
        // is invalid.
        long space = time - entry.getTime();
        Logger.log("isRecordValid space:%d", space);
        if (space < EXPIRY_MS) {
            return true;
        }
        return false;
    }

}
