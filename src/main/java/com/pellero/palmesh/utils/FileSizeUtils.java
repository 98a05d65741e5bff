/*
 * Byte-size checks against a 100 MB threshold, 100*1024*1024 = 104,857,600 bytes.
 */
package com.pellero.palmesh.utils;

public class FileSizeUtils {
    public static final long KB_SIZE = 1024;
    /** 100MB（大文件阈值） */
    public static final long LARGE_FILE_THRESHOLD = 100 * KB_SIZE * KB_SIZE;

    /**
     * 差值是否超过 100MB
     */
    public static boolean exceedsSizeDiff(long sizeA, long sizeB) {
        // True only when A exceeds B by more than the threshold; a negative or equal difference
        // gives false.
        return sizeA - sizeB > LARGE_FILE_THRESHOLD;
    }

    /**
     * 判断文件大小是否超过 100MB 阈值
     * @param sizeBytes 文件大小（字节）
     */
    public static boolean isLargeFile(long sizeBytes) {
        return sizeBytes > LARGE_FILE_THRESHOLD;
    }


}
