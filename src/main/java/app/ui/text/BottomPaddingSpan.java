package app.ui.text;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

/**
 * Adds space below each paragraph: below every line that ends in a line break, and below the span's last line.
 */
public class BottomPaddingSpan implements LineHeightSpan {

    private final int padding;

    public BottomPaddingSpan(int padding) {
        this.padding = padding;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight,
                             Paint.FontMetricsInt fm) {
        boolean paragraphEnd = end > start && text.charAt(end - 1) == '\n';
        boolean spanEnd = text instanceof Spanned && end == ((Spanned) text).getSpanEnd(this);
        if (paragraphEnd || spanEnd) {
            fm.descent += padding;
            fm.bottom += padding;
        }
    }
}
