/*
 * Checks a server for a newer Android build, then downloads and installs it. requestVersion sends
 * the current version name and passes the result to an UpdateCheckListener through a weak
 * reference, so a pending check does not keep the caller reachable. startDownload clears the cache
 * directory, replaces any earlier VersionDownloadTask, and relays the task's events to every
 * registered DownloadListener, launching the installer once the file is saved. getInstance lazily
 * creates one shared instance.
 */
package app.update;

import android.content.Context;

import com.pellero.palmesh.biz.filedownload.FileDownloadTaskData;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.constants.VersionType;
import com.pellero.palmesh.biz.http.dto.VersionUpdateReq;
import com.pellero.palmesh.biz.http.dto.VersionUpdateResp;
import com.pellero.palmesh.biz.version.VersionCheckType;
import com.pellero.palmesh.utils.AppUtils;
import com.pellero.palmesh.utils.FileHashes;
import com.pellero.palmesh.utils.FileUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import app.application.ApplicationHolder;
import app.download.FileDownloader;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class VersionUpdateManager {
    public String cacheDir;
    public static volatile VersionUpdateManager instance;

    /**
     * addListener rejects nulls and duplicates, so each listener is notified at most once per
     * event.
     */
    public final List<DownloadListener> listeners = new ArrayList<>();

    public VersionDownloadTask downloadTask;
    public CompositeDisposable disposable;

    public VersionUpdateManager() {
        // cacheDir is null when the device has no external cache directory.
        cacheDir = buildCacheDir(ApplicationHolder.getApplication());
        Logger.debug("version apk cache dir:%s", cacheDir);
        FileUtils.createDirs(cacheDir);
    }

    /**
     * The whole method is synchronized, so concurrent first calls still create exactly one
     * instance.
     */
    public static synchronized VersionUpdateManager getInstance() {
        if (instance == null) {
            instance = new VersionUpdateManager();
        }
        return instance;
    }

    public void addListener(DownloadListener listener) {
        if (listener != null) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    public void checkVersion(UpdateCheckListener listener) {
        this.requestVersion(VersionCheckType.AUTO, listener);
    }

    public void checkVersionManually(UpdateCheckListener listener) {
        this.requestVersion(VersionCheckType.MANUAL, listener);
    }

    public final void requestVersion(VersionCheckType checkType, UpdateCheckListener listener) {
        // A disposed CompositeDisposable also disposes anything added to it later, so each request
        // gets a new container and the previous one is disposed first.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.disposable = new CompositeDisposable();
        VersionUpdateReq req = new VersionUpdateReq();
        req.setType(VersionType.ANDROID);
        req.setVersion(AppUtils.readVersionName(ApplicationHolder.getApplication()));

        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().checkVersionUpdate(req))
                .setCallback(new CheckCallback(listener))
                .setDisposable(this.disposable)
                .execute();
    }

    public void startDownload(VersionUpdateResp info) {
        // Skips only a repeat start for an equal VersionUpdateResp while that task is still
        // downloading; a different version falls through, and the running task is cancelled below.
        if (this.downloadTask != null && this.downloadTask.isDownloading() && this.downloadTask.getVersionInfo().equals(info)) {
            Logger.debug("version is downloading:%s, %s", info.getVersion(), info.getLink());
            return;
        }


        FileUtils.createDirs(this.cacheDir);
        // Removes earlier APKs so the cache directory holds only the current download.
        FileUtils.clearDirectory(new File(this.cacheDir));

        // Naming the file after the MD5 of the download link gives each link its own fixed file
        // name.
        String md5 = FileHashes.md5(info.getLink());
        String savePath = this.cacheDir + File.separator + md5 + ".apk";
        File saveFile = new File(savePath);
        if (saveFile.exists()) {
            saveFile.delete();
        }
        // The old task is cancelled before the field is overwritten, because after that it can no
        // longer be reached from here.
        if (this.downloadTask != null) {
            this.downloadTask.cancel();
        }
        this.downloadTask = new VersionDownloadTask(savePath, info);
        this.downloadTask.setListener(new FileDownloader.DownloadListener() {
            @Override
            public void onStart() {
                notifyDownloadStart();
            }

            @Override
            public void onProgress(FileDownloadTaskData task, double progress) {
                notifyProgress(task, progress);
            }

            @Override
            public void onFailed() {
                notifyDownloadFailed("下载失败，请稍后重试");
            }

            @Override
            public void onSuccess(FileDownloadTaskData task) {
                notifyDownloadComplete();
                // Listeners hear of completion first, then the installer is launched on the path
                // the task saved to.
                AppInstaller.installApk(task.mSavePath);
            }
        });
        this.downloadTask.start();
    }

    public final String buildCacheDir(Context context) {
        File externalCacheDir = context.getExternalCacheDir();
        String baseDir = externalCacheDir == null ? null : externalCacheDir.getAbsolutePath();
        // Returns null when there is no external cache directory or its path is empty.
        if (TextFormatUtils.isEmpty(baseDir)) {
            return null;
        }

        // For example, "<external cache path>/apkupdate".
        String caDir = baseDir + File.separator + "apkupdate";
        return caDir;
    }

    public final void notifyDownloadFailed(String msg) {
        // The list is iterated directly, so a listener that adds or removes listeners inside its
        // callback causes a ConcurrentModificationException.
        for (DownloadListener listener : this.listeners) {
            listener.onDownloadFailed(msg);
        }
    }

    public final void notifyProgress(FileDownloadTaskData task, double progress) {
        for (DownloadListener listener : this.listeners) {
            listener.onDownloadProgress(task, progress);
        }
    }

    public final void notifyDownloadStart() {
        for (DownloadListener listener : this.listeners) {
            listener.onDownloadStart();
        }
    }

    public final void notifyDownloadComplete() {
        for (DownloadListener listener : this.listeners) {
            listener.onDownloadComplete();
        }
    }

    /**
     * Turns the version-check response into UpdateCheckListener calls. Events are dropped silently
     * once the listener has been garbage-collected.
     */
    public class CheckCallback implements ResultCallback<Resp<VersionUpdateResp>> {
        public WeakReference<UpdateCheckListener> listenerRef;

        public CheckCallback(UpdateCheckListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onStart() {

        }

        public UpdateCheckListener getListener() {
            return listenerRef.get();
        }

        @Override
        public void onSuccess(Resp<VersionUpdateResp> resp) {
            UpdateCheckListener listener = getListener();
            // A failed response, or one with null data, is reported as no new version rather than
            // as an error; onError is used only for errors passed to this callback.
            if (resp.isSuccess() && resp.getData() != null) {
                if (listener != null) {
                    listener.onVersionFound(resp.getData());
                }
            } else {
                if (listener != null) {
                    listener.onNoVersion();
                }
            }
        }

        @Override
        public void onError(String msg) {
            UpdateCheckListener listener = getListener();
            if (listener != null) {
                listener.onError(msg);
            }
        }

        @Override
        public void onComplete() {

        }
    }
}
