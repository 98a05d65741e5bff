// Stand-in for ReadMoreTextView (com.erif.readmoretextview.TextViewReadMore), not served here:
// a text view that shows at most a few lines; when the text is cut, it ends with "… 更多" and a click on the
// view goes to the "more" listener.
package com.erif.readmoretextview;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewReadMore extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    private static final String MORE = "… 更多";

    private CharSequence fullText;
    private View.OnClickListener onMoreClickListener;
    private boolean settingText;

    public TextViewReadMore(Context context) {
        this(context, null);
    }

    public TextViewReadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text set from the layout arrives before this class's fields are ready.
        fullText = getText();
        super.setOnClickListener(v -> {
            if (isCut() && onMoreClickListener != null) {
                onMoreClickListener.onClick(v);
            }
        });
    }

    public void setOnMoreClickListener(View.OnClickListener listener) {
        onMoreClickListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!settingText) {
            fullText = text == null ? "" : text;
        }
        super.setText(text, type);
        requestLayout();
    }

    /** Whether the shown text is shorter than the text that was set. */
    public boolean isCut() {
        return !TextUtils.equals(getText(), fullText);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        if (layout == null || settingText || layout.getLineCount() <= COLLAPSED_LINES) {
            return;
        }
        int end = layout.getLineEnd(COLLAPSED_LINES - 1);
        int keep = Math.max(0, Math.min(end, fullText.length()) - MORE.length());
        settingText = true;
        setText(TextUtils.concat(fullText.subSequence(0, keep), MORE));
        settingText = false;
    }
}
