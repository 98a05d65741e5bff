/*
 * Drives an agreement-confirmation overlay held in a container view. The constructor wires click
 * handling and builds a message with two clickable spans, one for the user agreement and one for
 * the privacy policy. Taps on the spans and the title go to the AgreementListener set through
 * setListener, while taps on the cancel text or the container background hide the overlay. show
 * and hide only toggle visibility. While no listener is set, clicks that need one are ignored.
 */
package app.ui.login;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import app.clickspan.WeakClickableSpan;
import app.databinding.WxLoginConfirmBinding;

import java.util.ArrayList;
import java.util.List;

public class AgreementController implements View.OnClickListener {

    public WxLoginConfirmBinding binding;

    public ViewGroup container;

    public AgreementListener listener;

    public List<WeakClickableSpan.ClickListener> spanActions = new ArrayList<>();


    public AgreementController(ViewGroup containerView, WxLoginConfirmBinding binding) {
        this.container = containerView;
        this.binding = binding;

        this.binding.cancelText.setOnClickListener(this);
        this.binding.titleText.setOnClickListener(this);
        this.container.setOnClickListener(this);
        // LinkMovementMethod is what lets the spans receive taps, and the transparent highlight
        // colour stops a tapped span from being tinted.
        this.binding.confirmText.setText(buildAgreementText());
        this.binding.confirmText.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.confirmText.setHighlightColor(0x00000000);

    }

    public final Spannable buildAgreementText() {
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意《用户服务协议》和《隐私政策》");
        WeakClickableSpan.ClickListener userAgreementAction = new WeakClickableSpan.ClickListener() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onUserAgreementClick();
                }
            }
        };
        // Hold on to the action for as long as this controller lives
        spanActions.add(userAgreementAction);
        // Offsets index UTF-16 chars, one per character here: 8 to 14 covers the six characters
        // inside the first pair of 《》 brackets, leaving out the brackets themselves. Both offset
        // pairs must change if the text changes.
        builder.setSpan(new WeakClickableSpan(userAgreementAction), 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        WeakClickableSpan.ClickListener privacyPolicyAction = new WeakClickableSpan.ClickListener() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onPrivacyPolicyClick();
                }
            }
        };
        spanActions.add(privacyPolicyAction);
        // 17 to 21 covers the four characters inside the second pair of brackets, from just after
        // 《 at index 16 up to 》 at index 21.
        builder.setSpan(new WeakClickableSpan(privacyPolicyAction), 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }
    public void show() {
        this.container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // INVISIBLE keeps the container's layout space, unlike GONE.
        this.container.setVisibility(View.INVISIBLE);

    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == this.binding.cancelText) {
            this.hide();
        } else if (v == this.binding.titleText) {
            if (this.listener != null) {
                this.listener.onCheckClick();
            }
        } else if (this.container == v) {
            this.hide();
        }
    }

    public interface AgreementListener {

        void onUserAgreementClick();

        void onPrivacyPolicyClick();

        void onCheckClick();

    }
}
