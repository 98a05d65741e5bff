/*
 * Receives an update download's events: start, progress with its task data, completion, and
 * failure with a message.
 */
package app.update;

import com.pellero.palmesh.biz.filedownload.FileDownloadTaskData;

public interface DownloadListener {
    void onDownloadStart();

    void onDownloadProgress(FileDownloadTaskData task, double progress);

    void onDownloadComplete();

    void onDownloadFailed(String msg);
}
