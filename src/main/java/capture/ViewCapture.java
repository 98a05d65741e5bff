package capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a view into a bitmap of the size its parent measured it to: for the report's WebView, which grows in its
 * scroll view, the whole page and not only what the screen shows.
 */
public class ViewCapture {

    private final View view;

    private ViewCapture(View view) {
        this.view = view;
    }

    public static ViewCapture of(View view) {
        return new ViewCapture(view);
    }

    /**
     * The view as it shows now; it must have been measured, or its size is 0 and this throws.
     */
    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
