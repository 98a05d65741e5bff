/*
 * Bitmap helpers for encoding to byte arrays, cropping and scaling, decoding resources, and
 * writing images to a file path or to the shared Pictures collection. saveBitmap picks the storage
 * route by API level. From Android 10 (Q) it inserts a MediaStore row, writes through the content
 * resolver and then clears the pending flag. Below that it writes a file into the public Pictures
 * directory and asks the media scanner to index it. Both routes encode PNG when the MIME type ends
 * in "png" and JPEG at quality 90 otherwise, and both return null on failure.
 */
package com.pellero.palmesh.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import logging.Logger;

public class BitmapUtils {
    public static byte[] toPngBytes(Bitmap bitmap) {
        // PNG is lossless, so the quality value 100 has no effect on the output.
        return compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100);
    }

    public static byte[] compressToBytes(Bitmap image, Bitmap.CompressFormat format, int quality) {
        // Encodes entirely in memory; the returned array holds the whole compressed image.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(format, quality, baos);
        byte[] data = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static Bitmap cropBitmap(Bitmap originBmp, int cropX, int cropY, int cropWidth, int cropHeight) {
        if (originBmp == null) {
            return null;
        }

        // The region must lie inside the source. For a 100x100 bitmap, x 60 with width 50 ends at
        // 110, past 100, so the result is null.
        if (cropX < 0 || cropY < 0 || (cropX + cropWidth) > originBmp.getWidth() || (cropY + cropHeight) > originBmp.getHeight()) {
            return null;
        }

        return Bitmap.createBitmap(originBmp, cropX, cropY, cropWidth, cropHeight);
    }

    public static Bitmap decodeResource(Context context, int id) {
        Resources resources = context.getResources();
        return BitmapFactory.decodeResource(resources, id);
    }


    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(new File(path));
            // Always PNG, whatever extension the path has; the method returns true when writing
            // and flushing throw nothing, and false on any exception.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            return true;
        } catch (Exception ignored) {
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return false;
    }

    /**
     * 保存图片到画廊（适配 Android 10+）
     * @param context    上下文
     * @param bitmap     待保存的图片
     * @param displayName 文件名（不含扩展名）
     * @param mimeType   文件类型（图片：如 "image/jpeg"）
     * @return 保存后的 Uri，失败返回 null
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, String displayName, String mimeType) {
        // Q is API 29; from that level on, the MediaStore route is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveToMediaStore(context, bitmap, displayName, mimeType);
        } else {
            return saveToPictures(context, bitmap, displayName, mimeType);
        }
    }

    // 1. Android 10 以下版本保存到 Pictures 目录
    public static Uri saveToPictures(Context context, Bitmap bitmap, String displayName, String mimeType) {
        // 创建存储目录（Pictures）
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                Logger.error("Failed to create directory: " + directory);
                return null;
            }
        }

        // 创建文件（自动添加扩展名，如 ".jpg"）
        String extension = mimeType.endsWith("png") ? ".png" : ".jpg";
        // A file with the same name in Pictures is overwritten, since FileOutputStream truncates
        // an existing file.
        File file = new File(directory, displayName + extension);

        // 写入文件（使用 try-with-resources 自动关闭流）
        try (FileOutputStream fos = new FileOutputStream(file)) {
            if (mimeType.endsWith("png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            }
            fos.flush();
        } catch (IOException e) {
            Logger.error("Failed to save bitmap: " + e.getMessage());
            // 删除可能的损坏文件
            if (file.exists()) {
                boolean deleted = file.delete();
                if (!deleted) {
                    Logger.error("Failed to delete corrupted file: " + file);
                }
            }
            return null;
        }

        // 通知媒体库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        return Uri.fromFile(file);
    }

    // 2. Android 10 及以上版本使用 MediaStore（保存到 Pictures 目录）
    public static Uri saveToMediaStore(Context context, Bitmap bitmap, String displayName, String mimeType) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();

        // 设置文件元数据
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // 标记为待处理（写入完成后更新为 0）
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);

        // Inserting creates the row before any bytes exist, which is why each failure path below
        // deletes it.
        Uri collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        Uri uri = resolver.insert(collection, values);

        if (uri == null) {
            Logger.error("Failed to create new MediaStore record.");
            return null;
        }

        // 写入数据（注意：必须使用 try-with-resources 确保流关闭）
        try (OutputStream fos = resolver.openOutputStream(uri)) {
            // A null stream means nothing can be written, so the row is removed rather than left
            // pending.
            if (fos == null) {
                Logger.error("Failed to open output stream.");
                resolver.delete(uri, null, null);
                return null;
            }

            if (mimeType.endsWith("png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            }

            // 写入完成，更新状态为可用
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            return uri;

        } catch (IOException e) {
            Logger.error("Failed to save bitmap: " + e.getMessage());
            // 删除可能已插入的损坏记录
            resolver.delete(uri, null, null);
            return null;
        }
    }

    /**
     * 等比例缩放 Bitmap
     * @param originalBitmap 原始 Bitmap
     * @param scaleFactor   缩放因子（例如 0.8f 表示宽高均为原来的 80%）
     * @return 缩放后的 Bitmap
     */
    public static Bitmap scaleBitmap(Bitmap originalBitmap, float scaleFactor) {
        // 计算缩放后的目标宽度（按宽度比例计算高度以保持比例）
        int targetWidth = (int) (originalBitmap.getWidth() * scaleFactor);
        // Height follows from the truncated width using integer math: 1000x750 at 0.8 gives width
        // 800 and height 750*800/1000 = 600.
        int targetHeight = originalBitmap.getHeight() * targetWidth / originalBitmap.getWidth();

        // 调用系统 API 进行缩放（过滤参数设为 true 以获得更平滑的效果）
        return Bitmap.createScaledBitmap(originalBitmap, targetWidth, targetHeight, true);
    }
}
