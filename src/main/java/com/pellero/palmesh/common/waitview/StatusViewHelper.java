/*
 * Drives a wait view with three states. Loading shows the first Lottie animation with a message.
 * Error shows either the second animation or an image, depending on mode. Hide removes the whole
 * view and stops both animations. The container's binding is created once in the constructor,
 * which also loads the loading and failure animations from assets; later calls only toggle
 * visibility, text and listeners.
 */
package com.pellero.palmesh.common.waitview;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.animation.AnimationLoader;
import app.databinding.LayoutWaitViewBinding;

import com.pellero.palmesh.utils.TextFormatUtils;

public class StatusViewHelper {

    public LayoutWaitViewBinding binding;
    /**
     * Read only when an error is shown, so setMode must be called before showError to affect it;
     * LOTTIE is the default.
     */
    public Mode mode = Mode.LOTTIE;

    public StatusViewHelper(View container) {
        // The container must have been inflated from the wait-view layout, since the result is
        // cast to LayoutWaitViewBinding.
        binding = (LayoutWaitViewBinding) DataBindingUtil.bind(container);
        binding.firstAnimation.setImageAssetsFolder("ic_loading");
        binding.firstAnimation.setAnimation("ic_loading/data.json");
        AnimationLoader.loadFromFolder(binding.secondAnimation, "ani_loading_fail");
    }


    public void hide() {
        binding.getRoot().setVisibility(View.GONE);
        binding.firstAnimation.cancelAnimation();
        binding.secondAnimation.cancelAnimation();
        hideLoadingAndImage();
    }

    public final void hideLoadingAndImage() {
        binding.secondAnimation.setVisibility(View.GONE);
        binding.imageView.setVisibility(View.GONE);
    }

    public void setImage(int imageResourceId) {
        binding.imageView.setImageResource(imageResourceId);
    }

    /**
     * Replaces the failure animation with one loaded from the named asset folder; it appears on
     * the next error shown in LOTTIE mode.
     */
    public void playAnimation(String animationName) {
        AnimationLoader.loadFromFolder(binding.secondAnimation, animationName);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void showError(String message) {
        showErrorWithAction(message, null);
    }

    public void showErrorWithAction(String message, Runnable action) {
        binding.firstAnimation.setVisibility(View.GONE);
        updateDisplayMode();
        // A null or empty message falls back to a generic unknown-error text.
        binding.messageText.setText(TextFormatUtils.isEmpty(message) ? "未知错误" : message);
        // Each call replaces the click listener, so a retry action from an earlier error never
        // lingers; with a null action a click does nothing.
        binding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action != null) {
                    action.run();
                }
            }
        });
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    public final void updateDisplayMode() {
        if (mode == Mode.LOTTIE) {
            binding.secondAnimation.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.GONE);
        } else {
            binding.secondAnimation.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);
        }
    }

    public void showLoading(String message) {
        binding.firstAnimation.setVisibility(View.VISIBLE);
        // Both error visuals are hidden so that a loading state shown right after an error does
        // not display them alongside the loading animation.
        binding.secondAnimation.setVisibility(View.GONE);
        binding.imageView.setVisibility(View.GONE);

        binding.messageText.setText(TextFormatUtils.isEmpty(message) ? "正在请求..." : message);
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.firstAnimation.playAnimation();
    }

    public static enum Mode {
        LOTTIE,
        IMAGE,
    }
}
