/*
 * Wraps a confirm-style DialogX CustomDialog layout: bind attaches the data-binding object and
 * click handling, the setters fill title, subtitle, body and button labels, and a tap on either
 * button disables both, dismisses the dialog and then reports to the listener. bind must run
 * before any setter, since each of them writes through binding.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.databinding.DialogTipConfirmBinding;

public class AgreementDialog implements View.OnClickListener {

    private DialogTipConfirmBinding binding;

    private CustomDialog dialog;

    private AgreementListener listener;

    public void setContent(CharSequence content) {
        binding.firstText.setText(content);
    }

    public void setTitle(String title) {
        binding.thirdText.setText(title);
    }

    /**
     * An empty subtitle is removed from layout with GONE instead of leaving a blank line.
     */
    public void setSubtitle(String subtitle) {
        binding.secondText.setText(subtitle);

        if (!TextFormatUtils.isEmpty(subtitle)) {
            binding.secondText.setVisibility(View.VISIBLE);
        } else {
            binding.secondText.setVisibility(View.GONE);
        }
    }

    /**
     * Only the cancel button and its divider change; the divider copies the button's visibility so
     * the two match.
     */
    public void setButtonsVisible(boolean isVisible) {
        binding.contentLayout.cancelText.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        binding.contentLayout.dividerView.setVisibility(binding.contentLayout.cancelText.getVisibility());
    }

    public void setTextGravity(int textGravity) {
        binding.firstText.setGravity(textGravity);
        binding.secondText.setGravity(textGravity);
    }

    /**
     * The "right" button is confirmText, and onRightClick reports it.
     */
    public void setRightText(String text) {
        binding.contentLayout.confirmText.setText(text);
    }

    /**
     * The "left" button is cancelText, and onLeftClick reports it.
     */
    public void setLeftText(String text) {
        binding.contentLayout.cancelText.setText(text);
    }

    public void bind(View v, CustomDialog dialog) {
        this.binding = (DialogTipConfirmBinding) DataBindingUtil.bind(v);
        this.dialog = dialog;

        binding.contentLayout.confirmText.setOnClickListener(this);
        binding.contentLayout.cancelText.setOnClickListener(this);

        // lets links inside the content text be clicked
        binding.firstText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background a link gets while pressed.
        binding.firstText.setHighlightColor(Color.TRANSPARENT);
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    public interface AgreementListener {
        void onRightClick(CustomDialog dialog);

        void onLeftClick(CustomDialog dialog);
    }

    /**
     * Clicks stay disabled after a tap so a quick second tap cannot dismiss again or notify twice.
     */
    public void disableButtons() {
        binding.contentLayout.confirmText.setClickable(false);
        binding.contentLayout.cancelText.setClickable(false);
    }

    /**
     * The listener is optional and runs after dismissal, receiving the dialog; views other than
     * the two buttons are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.contentLayout.confirmText) {
            disableButtons();

            dialog.dismiss();

            if (listener != null) {
                listener.onRightClick(dialog);
            }
        } else if (v == binding.contentLayout.cancelText) {
            disableButtons();

            dialog.dismiss();

            if (listener != null) {
                listener.onLeftClick(dialog);
            }
        }
    }

}
