/*
 * A ClickableSpan that holds its click listener only through a WeakReference, so the span alone
 * does not keep the listener alive; taps reach the listener while it still exists. It draws in a
 * fixed colour with no underline.
 */
package app.clickspan;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 请使用这个ClickableSpan，防止页面无法释放
 */
public class WeakClickableSpan extends ClickableSpan {

    private WeakReference<ClickListener> listenerRef;

    public interface ClickListener {
        void onClick();
    }

    /**
     * The caller must keep its own strong reference to the listener, or it can be collected and
     * taps will do nothing.
     */
    public WeakClickableSpan(ClickListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onClick(@NonNull View widget) {

        // Null once the listener has been garbage collected, so the tap is dropped.
        ClickListener listener = listenerRef.get();
        if (listener != null) {
            listener.onClick();
        }
    }

    public void setListener(ClickListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#FFC02C"));
        ds.setUnderlineText(false);
    }


}
