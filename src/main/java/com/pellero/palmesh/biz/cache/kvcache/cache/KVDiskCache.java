/*
 * Persists arbitrary objects as JSON in a DiskLruCache under string keys, with each entry's value
 * in one slot and its runtime class name in a second slot. put serializes both slots through
 * writeEntry, flushes the streams, then commits, and aborts the edit on any error. get reads the
 * class name first, loads that class, then decodes the value into it. Every operation swallows
 * exceptions, so callers see a silent no-op, false or null instead of an error.
 */
package com.pellero.palmesh.biz.cache.kvcache.cache;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.jakewharton.disklrucache.DiskLruCache;

/**
 * The(磁盘缓存) 磁盘缓存
 */
public class KVDiskCache {
    public String TAG = "KVDiskCache";
    /**
     * Slot 0 of each entry holds the Gson JSON of the stored object; slot 1 holds the JSON of a
     * Metadata naming its class.
     */
    public static final int INDEX_VALUE = 0;
    public static final int INDEX_METADATA = 1;
    /**
     * Must match the number of slots used; DiskLruCache discards an existing cache whose journal
     * records a different value count.
     */
    public static final int VALUE_COUNT = 2;
    /**
     * 30 × 1,048,576 = 31,457,280 bytes; past that size DiskLruCache evicts least recently used
     * entries.
     */
    public static final int MAX_SIZE_BYTES = 30 * 1024 * 1024;
    /**
     * Stays null if open fails; get, put, remove and flush return early in that case.
     */
    public DiskLruCache diskLruCache;

    public KVDiskCache(File file) {
        try {
            diskLruCache = DiskLruCache.open(file, 0, VALUE_COUNT, MAX_SIZE_BYTES);
        } catch (Exception e) {
            new StringBuilder().append("DiskLruCache open fail : ").append(e);
        }
    }

    /**
     * Discards an uncommitted edit so the key can be edited again later; an IOException from abort
     * is ignored.
     */
    public final void abortQuietly(DiskLruCache.Editor editor) {
        if (editor == null) {
            return;
        }

        try {
            editor.abort();
        } catch (IOException e) {
        }
    }

    public final void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (IOException e) {
        }
    }

    /**
     * Opens a snapshot only to test presence and closes it in finally; with no open cache the call
     * throws, and the catch turns that into false.
     */
    public boolean contains(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = diskLruCache.get(key);
            return snapshot != null;
        } catch (Exception e) {
            return false;
        } finally {
            closeQuietly(snapshot);
        }
    }

    public void flush() {
        if (diskLruCache == null) {
            return;
        }
        try {
            diskLruCache.flush();
        } catch (Exception e) {
        }
    }

    /**
     * Reads the metadata slot first because the value's class is known only from the stored name.
     * A missing entry, bad JSON or a class that no longer loads all end in the catch, which
     * removes the key and leaves result null.
     */
    public Object get(String key) {
        if (diskLruCache == null || TextUtils.isEmpty(key)) {
            return null;
        }
        DiskLruCache.Snapshot snapshot = null;
        Object result = null;
        try {
            snapshot = diskLruCache.get(key);
            Metadata metadata = fromJson2(snapshot.getString(INDEX_METADATA), Metadata.class);
            Class clazz = Class.forName(metadata.mClassName);
            result = fromJson2(snapshot.getString(INDEX_VALUE), clazz);
        } catch (Exception e) {
            try {
                diskLruCache.remove(key);
            } catch (Exception e1) {
                result = null;
            }
        } finally {
            closeQuietly(snapshot);
        }
        return result;
    }

    /**
     * Returns null for empty JSON or a null type; otherwise Gson maps the JSON onto a new instance
     * of type.
     */
    public final <T> T fromJson2(String json, Class<T> type) {
        if (TextUtils.isEmpty(json) || type == null) {
            return (T) null;
        }
        Gson mGson = new Gson();
        return mGson.fromJson(json, type);
    }

    /**
     * A null value deletes the key instead of storing anything. edit returns null while another
     * edit of the same key is open, and then nothing is written.
     */
    public void put(String key, Object value) {
        if (diskLruCache == null || TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            remove(key);
            return;
        }
        DiskLruCache.Editor editor = null;
        List<EntryWriter> writers = new ArrayList<EntryWriter>();
        try {
            editor = diskLruCache.edit(key);
            if (editor == null) {
                return;
            }
            // Both slots are written before editor.commit(); any failure aborts the edit instead.
            EntryWriter valueWriter = writeEntry(editor, value, INDEX_VALUE);
            if (valueWriter != null) {
                writers.add(valueWriter);
            }
            Metadata metadata = new Metadata();
            metadata.mClassName = value.getClass().getName();
            EntryWriter metaWriter = writeEntry(editor, metadata, INDEX_METADATA);
            if (metaWriter != null) {
                writers.add(metaWriter);
            }
            // BufferedOutputStream keeps bytes in memory, so each stream is flushed before commit;
            // committing first would publish incomplete slot files.
            for (EntryWriter writer : writers) {
                writer.stream.flush();
            }
            editor.commit();
        } catch (Exception e) {
            abortQuietly(editor);
        } finally {
            // Streams are closed after commit or abort, on both the success and the failure path.
            for (EntryWriter writer : writers) {
                writer.close();
            }
        }
    }

    public void remove(String key) {
        if (diskLruCache == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            diskLruCache.remove(key);
        } catch (Exception e) {
        }
    }

    /**
     * Serializes value with Gson, writes the bytes to the editor's slot index and returns the
     * still-open stream, so put can flush it before commit and close it afterwards; returns null
     * when value or editor is null.
     */
    public final EntryWriter writeEntry(DiskLruCache.Editor editor, Object value, int index) throws IOException {
        if (value == null || editor == null) {
            return null;
        }
        Gson mGson = new Gson();
        String dataStr = mGson.toJson(value);
        BufferedOutputStream outputStream = new BufferedOutputStream(editor.newOutputStream(index));
        FilterOutputStream filterOutputStream = new FilterOutputStream(outputStream);
        filterOutputStream.write(dataStr.getBytes());
        EntryWriter entryWriter = new EntryWriter();
        entryWriter.stream = filterOutputStream;
        return entryWriter;
    }

    /**
     * Written to slot 1 so get can pass mClassName to Class.forName; for example, a String value
     * stores "java.lang.String".
     */
    public static class Metadata implements Serializable {
        public String mClassName;
    }

    /**
     * Holds one open slot stream from writeEntry until put flushes and closes it; close ignores
     * errors and a null stream.
     */
    public static class EntryWriter {
        public FilterOutputStream stream;

        public void close() {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (Exception e) {
            }
        }
    }
}
