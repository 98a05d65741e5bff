/*
 * Controls a custom dialog that holds a name-edit layout and a title bar with confirm and cancel
 * buttons. bind must run before any setter or click, because each of them reads the binding it
 * creates. Both buttons dismiss the dialog and hide the keyboard, and confirm also passes the
 * entered text to the ConfirmListener.
 */
package app.robot3;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.pellero.palmesh.utils.AnimationUtils;

import app.databinding.ConfirmCancelDialogBinding;
import app.databinding.RobotNameEditBinding;

public class RobotInfoDialog implements View.OnClickListener {

    public interface ConfirmListener {
        void onConfirm(String robotName, CustomDialog customDialog);
    }

    private RobotNameEditBinding binding;
    private CustomDialog dialog;
    private ConfirmListener listener;


    /**
     * Writes the text into confirmText of the layout's own binding, which is a different view from
     * titleBar.confirmText.
     */
    public void setMessage(String title) {
        binding.confirmText.setText(title);
    }

    /**
     * Despite the method name, the text goes into cancelText.
     */
    public void setTitle(String title) {
        binding.cancelText.setText(title);
    }

    public void setHint(String hint) {
        binding.nameEdit.setHint(hint);
    }

    public void setInputText(String inputText) {
        binding.nameEdit.setText(inputText);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void bind(View view, CustomDialog dialog) {
        binding = (RobotNameEditBinding) DataBindingUtil.bind(view);
        this.dialog = dialog;
        // Both buttons share this one listener, and onClick tells them apart by comparing the
        // clicked view with each button.
        binding.titleBar.confirmText.setOnClickListener(this);
        binding.titleBar.cancelText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ConfirmCancelDialogBinding titleBarBinding = binding.titleBar;
        // Both buttons call dismiss and hide the keyboard. Only confirmText passes the entered name to
        // the listener.
        if (v == titleBarBinding.cancelText) {
            dialog.dismiss();
            AnimationUtils.hideSoftInput(binding.rootLayout);
        } else if (v == titleBarBinding.confirmText) {
            dialog.dismiss();
            AnimationUtils.hideSoftInput(binding.rootLayout);
            if (listener != null) {
                // The text is read after dismiss has been called. The listener also receives the dialog
                // itself.
                listener.onConfirm(binding.nameEdit.getText().toString(), dialog);
            }
        }
    }
}
