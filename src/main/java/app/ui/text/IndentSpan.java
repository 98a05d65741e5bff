package app.ui.text;

import android.content.res.Resources;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;

/**
 * Indents the first line of each paragraph by two characters of 16sp text.
 */
public class IndentSpan extends LeadingMarginSpan.Standard {

    public IndentSpan() {
        super((int) (2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                Resources.getSystem().getDisplayMetrics())), 0);
    }
}
