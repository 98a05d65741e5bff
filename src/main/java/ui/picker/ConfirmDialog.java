/*
 * Custom dialog whose texts and clicks are routed to an OnConfirmListener. tvContent acts as the
 * positive button, tvCancel as the negative, and a tap on tvTitle only dismisses. Each setter
 * writes into binding, so it must run after onBind.
 */
package ui.picker;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

import app.databinding.EditHeadDialogBinding;
import app.dialog.BaseDialogBinding;

public class ConfirmDialog extends BaseDialogBinding<CustomDialog, EditHeadDialogBinding> implements View.OnClickListener {

    public OnConfirmListener confirmListener;

    @Override
    public void onBind() {
        binding.tvTitle.setOnClickListener(this);
        binding.tvContent.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    public void setPositiveText(String text) {
        binding.tvContent.setText(text);
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setNegativeText(String text) {
        binding.tvCancel.setText(text);
    }

    /**
     * The message goes into tvConfirm, which has no click listener.
     */
    public void setMessage(String text) {
        binding.tvConfirm.setText(text);
    }


    @Override
    public void onClick(View v) {
        if (v == binding.tvContent) {
            // dismiss runs before the callback, and the listener receives the same dialog instance.
            dialog.dismiss();

            if (confirmListener != null) {
                confirmListener.onPositive(dialog);
            }
        } else if (v == binding.tvCancel) { // 取消按钮
            dialog.dismiss();

            if (confirmListener != null) {
                confirmListener.onNegative(dialog);
            }
        } else if (v == binding.tvTitle) { // 仅关闭弹窗
            // No listener method is called for this view.
            dialog.dismiss();

        }
    }

    /**
     * 确认选择回调
     */
    public interface OnConfirmListener {
        /**
         * Both callbacks receive a dialog that has already been dismissed.
         */
        void onPositive(CustomDialog dialog);
        void onNegative(CustomDialog dialog);
    }
}
