package capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a laid-out view into a bitmap of its size.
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
     * The view as it shows now; it must have been laid out, or its size is 0 and this throws.
     */
    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
