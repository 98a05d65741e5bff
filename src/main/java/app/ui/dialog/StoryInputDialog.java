/*
 * Binds an input dialog layout whose field takes numbers, passing the entered text to an optional
 * OnConfirmListener when confirm is tapped. bind must be called before any click arrives.
 */
package app.ui.dialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.pellero.palmesh.utils.AnimationUtils;
import com.pellero.palmesh.utils.InputUtils;

import app.databinding.InputMemberPhoneDialogBinding;

public class StoryInputDialog implements View.OnClickListener {

    private InputMemberPhoneDialogBinding binding;

    private CustomDialog dialog;

    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm(String name, CustomDialog dialog);
    }

    public void bind(View v, CustomDialog dialog) {
        this.dialog = dialog;
        binding = (InputMemberPhoneDialogBinding) DataBindingUtil.bind(v);

        binding.actionBinding.confirmText.setOnClickListener(this);
        binding.actionBinding.cancelText.setOnClickListener(this);

        InputUtils.setNumberInputType(binding.phoneInput);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Cancel dismisses the dialog here, but confirm leaves it open and hands it to the listener,
     * which decides whether to dismiss; without a listener confirm only plays the click effect.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.actionBinding.cancelText) {
            AnimationUtils.playClickEffect(v);
            dialog.dismiss();
        } else if (v == binding.actionBinding.confirmText) {
            AnimationUtils.playClickEffect(v);

            if (listener != null) {
                listener.onConfirm(binding.phoneInput.getText().toString(), dialog);
            }
        }
    }
}
