/*
 * Drives an app-update screen. It registers with the VersionUpdateManager singleton as a download
 * listener for its whole life and forwards download start, progress, completion and failure to the
 * view. requestInstall starts a manual version check through a WeakUpdateListener; the downloading
 * flag, set when a check starts, blocks a second check until a result arrives, and installPending
 * decides whether a check error reaches the view. The shown size comes from a TickTimer whose
 * ticks are formatted as file sizes. setView must be called before any callback fires, and
 * onDestroy unregisters and stops the timer.
 */
package app.update2;

import android.content.Context;

import com.pellero.palmesh.biz.filedownload.FileDownloadTaskData;
import com.pellero.palmesh.biz.http.dto.VersionUpdateResp;
import com.pellero.palmesh.utils.AppUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import java.lang.ref.WeakReference;

import cache.FileCache;
import app.config.AppConfig;
import base.BasePresenter;
import base.BaseView;
import handler.MainThreadHandler;
import app.timer.TickTimer;
import app.update.DownloadListener;
import app.update.UpdateCheckListener;
import app.update.VersionUpdateManager;

public class VersionUpdatePresenter implements  BasePresenter, DownloadListener {

    public interface VersionUpdateView extends BaseView {
        void showUpdateInfo(VersionUpdateResp resp);

        void showDownloadStarting();

        void showDownloadStarted();

        void updateProgress(double p);

        void showDownloadedSize(String size);

        void showDownloadDone();

        void showDownloadEnded();

        void showError(String error);

        void showPreparing();

        Context getContext();
    }

    /**
     * Holds the presenter weakly, so a pending check cannot keep it alive; every callback returns
     * early once the presenter has been collected.
     */
    public static class WeakUpdateListener implements UpdateCheckListener {
        public WeakReference<VersionUpdatePresenter> owner;

        public WeakUpdateListener(VersionUpdatePresenter presenter) {
            owner = new WeakReference<>(presenter);
        }

        @Override
        public void onCheckStart() {
            VersionUpdatePresenter presenter = getOwner();
            if (presenter == null) {
                return;
            }
            // While set, requestInstall records the install wish but starts no new check.
            presenter.setDownloading(true);
        }

        @Override
        public void onVersionFound(VersionUpdateResp resp) {
            VersionUpdatePresenter presenter = getOwner();
            if (presenter == null) {
                return;
            }
            presenter.setDownloading(false);
            presenter.setInstallPending(false);
            // A found version clears both flags before the view sees the info, so a fresh check
            // can start from the update dialog.
            presenter.getView().showUpdateInfo(resp);

        }

        @Override
        public void onNoVersion() {
            VersionUpdatePresenter presenter = getOwner();
            if (presenter == null) {
                return;
            }
            presenter.setDownloading(false);
            presenter.setInstallPending(false);
            presenter.getView().showDownloadEnded();
        }

        @Override
        public void onError(String msg) {
            VersionUpdatePresenter presenter = getOwner();
            if (presenter == null) {
                return;
            }

            presenter.setDownloading(false);

            // 展示检测版本错误
            if (presenter.isInstallPending()) {
                presenter.getView().onError(msg);
            }
            // Cleared after each error, so a later error only shows if a new requestInstall asks
            // for it.
            presenter.setInstallPending(false);

        }

        public VersionUpdatePresenter getOwner() {
            return owner.get();
        }
    }

    private boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    private boolean isInstallPending() {
        return installPending;
    }

    private void setInstallPending(boolean installPending) {
        this.installPending = installPending;
    }

    public boolean downloading;
    public boolean installPending;
    public WeakUpdateListener checkListener;

    public VersionUpdateView view;

    public void setView(VersionUpdateView view) {
        this.view = view;
    }

    public VersionUpdatePresenter() {
        // onDestroy is the only place that removes this registration, so every presenter must be
        // destroyed.
        VersionUpdateManager.getInstance().addListener(this);
    }


    public String getVersionText() {
        String version = AppUtils.readVersionName(view.getContext());
        // A version name of 1.2.0 gives 版本号v1.2.0.
        return String.format("版本号v%s", version);
    }

    public String getLatestVersion() {
        return AppConfig.getInstance().getIcpNumber();
    }

    public void beginUpdateDownload() {
        // Shown at once, before the cache clear on the worker thread finishes.
        view.showPreparing();

        // clear the cache off the main thread, then restart the countdown on the main thread
        MainThreadHandler.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                FileCache.getInstance().clear();

                MainThreadHandler.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        restartDownload();
                    }
                });
            }
        });
    }


    public void requestInstall(boolean install) {
        setInstallPending(install);
        // The install wish is stored even when a check is already running, so that check's error
        // still reaches the view.
        if (isDownloading()) {
            return;
        }
        // The manager holds the listener weakly, so the presenter keeps it until the answer comes.
        checkListener = new WeakUpdateListener(this);
        VersionUpdateManager.getInstance().checkVersionManually(checkListener);
    }

    public void publishUpdateResult(VersionUpdateResp resp) {
        // Progress and the result arrive later through the listener callbacks below.
        VersionUpdateManager.getInstance().startDownload(resp);
    }




    @Override
    public void onDownloadStart() {
        view.showDownloadStarting();
    }

    @Override
    public void onDownloadProgress(FileDownloadTaskData task, double progress) {

        view.updateProgress(progress);
    }

    public void startDownload() {
        // Does nothing while a timer is running, so repeated calls keep one count going.
        if (downloader!=null && downloader.isRunning()) {
            return;
        }

        downloader = new TickTimer();
        downloader.setListener(new TickTimer.TickListener(){

            @Override
            public void onStart() {
                getView().showDownloadStarted();

            }

            @Override
            public void onTick(long tick) {
                getView().showDownloadedSize(TextFormatUtils.formatFileSize(tick));

            }
        });
        downloader.start();


    }

    /**
     * Unlike startDownload, this always replaces the timer, and its empty onStart means
     * showDownloadStarted is not sent on a restart.
     */
    public void restartDownload() {
        if (downloader!=null) {
            downloader.stop();
        }

        downloader = new TickTimer();
        downloader.setListener(new TickTimer.TickListener(){

            @Override
            public void onStart() {

            }

            @Override
            public void onTick(long tick) {
                getView().showDownloadedSize(TextFormatUtils.formatFileSize(tick));

            }
        });
        downloader.start();


    }
    /**
     * One timer shared by startDownload and restartDownload; onDestroy stops it.
     */
    public TickTimer downloader;

    @Override
    public void onDownloadComplete() {
        getView().showDownloadDone();
    }


    @Override
    public void onDownloadFailed(String error) {
        view.showError(error);
    }

    private VersionUpdateView getView() {
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregisters first so manager callbacks stop reaching the view, then stops the timer if
        // one was ever created.
        VersionUpdateManager.getInstance().removeListener(this);
        if (downloader != null) {
            downloader.stop();
        }
    }

}
