package com.pellero.palmesh.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;

/**
 * Small view animations for feedback, and hiding the soft keyboard.
 */
public class AnimationUtils {

    /**
     * Shakes the view sideways three times, telling that its input is wrong or missing.
     */
    public static void shake(View view) {
        TranslateAnimation animation = new TranslateAnimation(0, dp(view, 6), 0, 0);
        animation.setDuration(400);
        animation.setInterpolator(new CycleInterpolator(3));
        view.startAnimation(animation);
    }

    /**
     * Shrinks the view a little and brings it back, as a tap feedback.
     */
    public static void playClickEffect(View view) {
        view.animate().cancel();
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(80).start())
                .start();
    }

    public static void playClickAnimation(View view) {
        playClickEffect(view);
    }

    /**
     * Grows the view a little and brings it back, drawing the eye to content that has just changed.
     */
    public static void animate(View view) {
        view.animate().cancel();
        view.animate().scaleX(1.05f).scaleY(1.05f).setDuration(150)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(150).start())
                .start();
    }

    /**
     * Hides the soft keyboard of the window the view is in.
     */
    public static void hideSoftInput(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static float dp(View view, int value) {
        return value * view.getResources().getDisplayMetrics().density;
    }
}
