/*
 * Fluent builder that creates one CustomDialog from the bind listener, with a fixed mask color and
 * the chosen cancelable flag, and shows it on each build call.
 */
package app.dialog;

import android.graphics.Color;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * 自定义Dialog构建器
 */
public class CustomDialogBuilder {

    private CustomDialog dialog;

    private OnBindView<CustomDialog> listener;

    private boolean cancelable = true;

    public static CustomDialogBuilder create() {
        return new CustomDialogBuilder();
    }

    public CustomDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CustomDialogBuilder setListener(OnBindView<CustomDialog> listener) {
        this.listener = listener;
        return this;
    }

    public CustomDialog build() {
        // Only the first build reads listener and cancelable; setter calls made after that don't
        // reach the existing dialog, and later builds just show it again.
        if (dialog == null) {
            dialog = new CustomDialog(listener);
            dialog.setMaskColor(Color.parseColor("#4D000000"));
            dialog.setCancelable(cancelable);
        }
        dialog.show();
        return dialog;
    }
}
