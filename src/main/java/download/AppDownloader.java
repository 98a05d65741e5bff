/*
 * Keeps the dialog's texts, progress and status in fields and redraws every view from them in
 * render, which each setter calls; render does nothing until the base class supplies binding, and
 * onBind replays it then. The action button either starts the download through DownloadCallback or
 * closes a finished dialog, and the other button cancels.
 */
package download;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.pellero.palmesh.activity.my.about.biz.AppVersionDownloadStatus;

import app.databinding.DialogAppVersionInfoBinding;
import app.dialog.BaseDialogBinding;

/**
 * The download dialog (dialog_app_version_info) of an app update or a resource package: title,
 * estimated time, what is new, a progress bar, and a button that starts the download. Values set
 * before the dialog is bound are shown once it is.
 */
public class AppDownloader extends BaseDialogBinding<BottomDialog, DialogAppVersionInfoBinding> implements View.OnClickListener {

    private String title;

    private String estimatedUpgradeTime;

    private String description;

    private double progress;

    private AppVersionDownloadStatus status = AppVersionDownloadStatus.INIT;

    private DownloadCallback callback;

    /**
     * Entry point for whoever inflates the dialog's layout; passes the dialog and its root view on
     * to the base class's bind.
     */
    public void bindViews(BottomDialog dialog, View rootView) {
        bind(dialog, rootView);
    }

    @Override
    protected void onBind() {
        binding.fourthTextView.setOnClickListener(this);
        binding.fifthTextView.setOnClickListener(this);
        render();
    }

    public void setTitle(String title) {
        this.title = title;
        render();
    }

    public void setEstimatedUpgradeTime(String estimatedUpgradeTime) {
        this.estimatedUpgradeTime = estimatedUpgradeTime;
        render();
    }

    public void setUpdateContent(String updateContent) {
        this.description = updateContent;
        render();
    }

    /**
     * Writes the same field as setUpdateContent, so the two names are interchangeable.
     */
    public void setDescription(String description) {
        setUpdateContent(description);
    }

    /**
     * A fraction from 0 to 1.
     */
    public void setProgress(double progress) {
        // Not clamped; the button text multiplies it by 100, so 0.426 while downloading shows "下载中
        // 43%".
        this.progress = progress;
        render();
    }

    public void setStatus(AppVersionDownloadStatus status) {
        this.status = status;
        render();
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void render() {
        if (binding == null) {
            return;
        }
        binding.firstTextView.setText(title);
        binding.secondTextView.setText(estimatedUpgradeTime);
        // Without an estimated time the line is removed rather than left blank.
        binding.secondTextView.setVisibility(estimatedUpgradeTime == null ? View.GONE : View.VISIBLE);
        binding.thirdTextView.setText(description);
        // While waiting or downloading, the progress bar shows and the action button is disabled,
        // so it can't be pressed again mid-download.
        boolean busy = status == AppVersionDownloadStatus.WAIT || status == AppVersionDownloadStatus.DOWNLOADING;
        binding.progressView.setVisibility(busy ? View.VISIBLE : View.GONE);
        binding.progressView.setProgress(progress);
        binding.fourthTextView.setEnabled(!busy);
        binding.fourthTextView.setText(actionText());
        binding.fifthTextView.setText("取消");
    }

    private String actionText() {
        // INIT and any other status fall through to "立即更新".
        switch (status) {
            case WAIT:
                return "等待下载";
            case DOWNLOADING:
                // Math.round yields a long, which %d accepts; %% prints one percent sign.
                return String.format("下载中 %d%%", Math.round(progress * 100));
            case FINISH:
                return "已完成";
            default:
                return "立即更新";
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.fourthTextView) {
            // A finished download turns the action button into a close button; otherwise, with no
            // callback set, the tap does nothing.
            if (status == AppVersionDownloadStatus.FINISH) {
                dismiss();
            } else if (callback != null) {
                callback.onConfirm();
            }
        } else if (v == binding.fifthTextView) {
            dismiss();
        }
    }

    /**
     * Told when the user asks for the download; callers implement either name.
     */
    public interface DownloadCallback {
        /**
         * onConfirm is what the dialog calls; its default forwards to onStartDownload, whose
         * default is empty, so an implementation that overrides neither ignores the tap.
         */
        default void onConfirm() {
            onStartDownload();
        }

        default void onStartDownload() {
        }
    }
}
