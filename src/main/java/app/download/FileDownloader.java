/*
 * Downloads one task's URL in the background with OkHttp and writes the body to a ".temp" file
 * beside the save path. When the body has been written, the temp file is renamed to the save path
 * and its hash is checked against the task's sign. Results reach the listener on the main thread
 * through the post and dispatch pairs. The cancelled flag, checked when each event is delivered,
 * silences all later events once cancel() has run.
 */
package app.download;

import com.pellero.palmesh.biz.filedownload.FileDownloadTaskData;
import com.pellero.palmesh.utils.FileHashes;

import handler.MainThreadHandler;

import api.HttpClientHolder;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    /**
     * The OkHttp call in flight. It is null before start() and after cancel().
     */
    public Call call;

    public DownloadListener listener;

    public FileDownloadTaskData task;

    /**
     * Set to true by start() after enqueueing, and cleared by cancel() or when success or failure
     * is delivered on the main thread.
     */
    public boolean downloading;

    /**
     * Once set by cancel(), every dispatch method drops its event. start() does not reset it.
     */
    public boolean cancelled;

    public FileDownloader(FileDownloadTaskData task) {
        this.task = task;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * The flags are set before the call is cancelled, so events already posted to the main thread
     * are dropped by the dispatch checks.
     */
    public void cancel() {
        cancelled = true;
        downloading = false;
        if (call == null) {
            return;
        }
        call.cancel();
        call = null;
    }

    public void start() {

        // A previous request is cancelled first, so only the new call keeps writing to the save
        // path.
        if (call != null) {
            call.cancel();
        }

        Request request = new Request.Builder()
                .url(task.mUrl)
                .build();

        call = newClient().newCall(request);
        // OkHttp runs these callbacks on its own background thread, which is why results go
        // through the post methods.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                postFailure();
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                boolean success = false;
                InputStream inputStream = null;
                FileOutputStream outputStream = null;

                try {
                    inputStream = response.body().byteStream();

                    byte[] buffer = new byte[BUFFER_SIZE];
                    // contentLength() is -1 when the length is unknown, and then no progress is
                    // posted.
                    long len = 0, total = response.body().contentLength();
                    int bytesRead;
                    File targetFile = new File(task.mSavePath);
                    // Both files are removed first, so the rename below does not meet an existing
                    // file and no old data is left behind.
                    targetFile.delete();

                    File tempFile = new File(task.mSavePath + ".temp");
                    tempFile.delete();

                    outputStream = new FileOutputStream(tempFile);

                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                        len += bytesRead;

                        // Fraction of the body, posted per read when the length is known: 4096 of
                        // 16384 bytes gives 0.25.
                        if (total > 0) {
                            postProgress(len * 1.0 / total);
                        }
                    }

                    outputStream.flush();

                    // The target only appears after the whole body is written, and its hash is
                    // then compared with task.mSign.
                    tempFile.renameTo(targetFile);

                    success = verifySign(targetFile, task.mSign);

                } catch (Exception e) {
                    // reported as a failure below
                } finally {
                    //Close all the streams
                    closeQuietly(inputStream);
                    closeQuietly(outputStream);
                }

                // This runs after both streams are closed. Any exception in the try leaves success
                // false, so it is reported as a failure.
                if (success) {
                    postSuccess();
                } else {
                    postFailure();
                }
            }
        });

        // This runs on the caller's thread right after enqueueing, so onStart() comes before any
        // posted event.
        downloading = true;
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * The hash is compared without regard to case, so a sign in upper or lower case matches.
     */
    public final boolean verifySign(File file, String sign) {
        String actual = FileHashes.hash(file);

        return actual.equalsIgnoreCase(sign);
    }

    public final void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }

    public String getUrl() {
        return task != null ? task.mUrl : null;
    }

    public final OkHttpClient newClient() {
        return HttpClientHolder.getClient();
    }

    /**
     * Each post method moves the event to the main thread, so every listener callback runs there.
     */
    public final void postSuccess() {
        MainThreadHandler.get().post(() -> {
            dispatchSuccess();
        });
    }

    public final void postProgress(double progress) {
        MainThreadHandler.get().post(() -> {
            dispatchProgress(progress);
        });
    }

    public final void postFailure() {
        MainThreadHandler.get().post(() -> {
            dispatchFailed();
        });
    }

    /**
     * The cancelled check runs at delivery time, not when the event is posted, so progress queued
     * before cancel() is still dropped.
     */
    private void dispatchProgress(double progress) {
        if (cancelled) {
            return;
        }
        if (listener != null) {
            listener.onProgress(task, progress);
        }
    }

    private void dispatchSuccess() {
        if (cancelled) {
            return;
        }
        downloading = false;
        if (listener != null) {
            listener.onSuccess(task);
        }
    }

    private void dispatchFailed() {
        if (cancelled) {
            return;
        }
        downloading = false;
        if (listener != null) {
            listener.onFailed();
        }
    }

    public interface DownloadListener {
        void onStart();
        void onProgress(FileDownloadTaskData task, double progress);
        void onSuccess(FileDownloadTaskData task);
        void onFailed();
    }

    /**
     * Up to 4 KiB per read, and each read posts one progress event when the length is known.
     */
    public static final int BUFFER_SIZE = 1024 * 4;
}
