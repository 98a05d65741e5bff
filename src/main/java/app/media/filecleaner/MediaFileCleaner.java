/*
 * Deletes files from the app's external-storage media directories (Pictures, Movies, Music) or
 * from any given directory path. Each entry point calls one of three loops that list a directory,
 * delete only its top-level regular files, and report each file that was actually removed. For
 * every such file it either creates an InputCallback for that path on the UI thread, or passes the
 * absolute path to an optional PathCallback. A null media directory, an unreadable listing, a
 * subdirectory or a failed delete produce no report and no error.
 */
package app.media.filecleaner;

import android.content.Context;
import android.os.Environment;

import com.luck.picture.lib.thread.PictureThreadUtils;

import media.InputCallback;

import app.constants.MediaType;

import java.io.File;

import callback.PathCallback;

/**
 * 媒体文件清理器
 * 用于清理应用外部私有目录下的媒体文件
 */
public class MediaFileCleaner {
    
    /**
     * 清空外部私有目录下所有类型的媒体文件
     */
    public static void clearAll(Context context) {
        // Passes false and null, so files are deleted with no report at all.
        clearAllMediaFiles(context, false, null);
    }
    
    /**
     * 清空外部私有目录下所有类型的媒体文件（带回调）
     * @param context 上下文
     * @param callback 回调
     */
    public static void clearAllWithCallback(
            Context context,
            PathCallback<String> callback
    ) {
        clearAllMediaFiles(context, false, callback);
    }
    
    /**
     * 清空外部私有目录下所有类型的媒体文件
     * @param context 上下文
     * @param deleteReference 为 true 时删除后创建 InputCallback，否则回调文件路径
     * @param callback 回调
     */
    public static void clearAllMediaFiles(
            Context context, 
            boolean deleteReference, 
            PathCallback<String> callback) {
        // 清空 Pictures 目录
        File picturesDir = context.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
        );
        // getExternalFilesDir returns null when external storage is not available, so that
        // directory is skipped.
        if (picturesDir != null) {
            File[] files = picturesDir.listFiles();
            // listFiles returns null if the path is not a readable directory.
            if (files != null) {
                for (File file : files) {
                    // Subdirectories and their contents are left in place; only regular files at
                    // the top level are deleted.
                    if (file.isFile()) {
                        // Only a delete that returned true is reported, so the callback sees
                        // exactly the paths that are gone.
                        if (file.delete()) {
                            if (deleteReference) {
                                // Posted to the UI thread, so each InputCallback is built after
                                // this loop has moved on; the lambda keeps its own file path. The
                                // PathCallback is never called in this mode.
                                PictureThreadUtils.runOnUiThread(() -> {
                                    new InputCallback(context, file.getAbsolutePath());
                                });
                            } else {
                                if (callback != null) {
                                    // Called on the caller's thread, once per deleted file, during
                                    // the loop.
                                    callback.onPath(file.getAbsolutePath());
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // 清空 Movies 目录
        File moviesDir = context.getExternalFilesDir(
                Environment.DIRECTORY_MOVIES
        );
        if (moviesDir != null) {
            File[] files = moviesDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        if (file.delete()) {
                            if (deleteReference) {
                                PictureThreadUtils.runOnUiThread(() -> {
                                    new InputCallback(context, file.getAbsolutePath());
                                });
                            } else {
                                if (callback != null) {
                                    callback.onPath(file.getAbsolutePath());
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // 清空 Music 目录
        File musicDir = context.getExternalFilesDir(
                Environment.DIRECTORY_MUSIC
        );
        if (musicDir != null) {
            File[] files = musicDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        if (file.delete()) {
                            if (deleteReference) {
                                PictureThreadUtils.runOnUiThread(() -> {
                                    new InputCallback(context, file.getAbsolutePath());
                                });
                            } else {
                                if (callback != null) {
                                    callback.onPath(file.getAbsolutePath());
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * 清空外部私有目录下所有类型的媒体文件，删除后为每个文件创建 InputCallback
     */
    public static void clearAllMediaAsync(Context context) {
        // Despite the name, the deletion runs on the calling thread; only the InputCallback
        // creation is posted to the UI thread.
        clearAllMediaFiles(context, true, null);
    }
    
    /**
     * 清空外部私有目录下特定类型的媒体文件
     */
    public static void clearMediaType(Context context, int mediaType) {
        clearMediaFiles(context, mediaType, false, null);
    }
    
    /**
     * 清空外部私有目录下特定类型的媒体文件（带回调）
     */
    public static void clearMediaTypeWithCallback(
            Context context, 
            int mediaType, 
            PathCallback<String> callback) {
        clearMediaFiles(context, mediaType, false, callback);
    }
    
    /**
     * 清空外部私有目录下特定类型的媒体文件
     * @param context 上下文
     * @param mediaType 媒体类型，图片类型对应 Pictures 目录，其余对应 Movies 目录
     * @param deleteReference 为 true 时删除后创建 InputCallback，否则回调文件路径
     * @param callback 回调
     */
    public static void clearMediaFiles(
            Context context, 
            int mediaType, 
            boolean deleteReference, 
            PathCallback<String> callback) {
        // Only an exact match with the picture type selects Pictures; every other value, including
        // an audio type, goes to Movies, and Music is never touched by this path.
        String directoryType = mediaType == MediaType.getPictureType()
                ? Environment.DIRECTORY_PICTURES
                : Environment.DIRECTORY_MOVIES;
        
        File dir = context.getExternalFilesDir(directoryType);
        if (dir != null) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        if (file.delete()) {
                            if (deleteReference) {
                                PictureThreadUtils.runOnUiThread(() -> {
                                    new InputCallback(context, 
                                            file.getAbsolutePath());
                                });
                            } else {
                                if (callback != null) {
                                    callback.onPath(file.getAbsolutePath());
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * 清空外部私有目录下特定类型的媒体文件，删除后为每个文件创建 InputCallback
     */
    public static void clearMediaTypeAsync(Context context, int mediaType) {
        clearMediaFiles(context, mediaType, true, null);
    }
    
    /**
     * 清空指定目录下的所有文件
     */
    public static void clearDirectory(String directoryPath) {
        clearDirectoryWithCallback(directoryPath, null);
    }
    
    /**
     * 清空指定目录下的所有文件（带回调）
     */
    public static void clearDirectoryWithCallback(
            String directoryPath, 
            PathCallback<String> callback) {
        // new File(String) throws NullPointerException for a null path; a path that does not exist
        // lists as null and deletes nothing.
        File dir = new File(directoryPath);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Short-circuit: delete runs only for regular files, and the callback fires only
                // when delete returned true.
                if (file.isFile() && file.delete()) {
                    if (callback != null) {
                        callback.onPath(file.getAbsolutePath());
                    }
                }
            }
        }
    }
}
