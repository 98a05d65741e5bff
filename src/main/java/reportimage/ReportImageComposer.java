/*
 * Sizes one ARGB bitmap to fit the head band, the separator's current height and the report scaled
 * to the given width, paints it white, then draws the three parts from top to bottom. The
 * separator must already be laid out, since its height is read here and it draws itself at its own
 * size.
 */
package reportimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.user.UserInfo;

/**
 * Builds the shareable image of a growth report: a head band with the user's poster, the child's (doll's) name and
 * the user's name, the separator view as it shows on screen, then the captured report page, all at the given width.
 */
public class ReportImageComposer {

    public static Bitmap compose(Context context, View separator, int width, Bitmap report, UserInfo userInfo,
            UserRobot robot, Drawable poster) {
        float density = context.getResources().getDisplayMetrics().density;
        int headHeight = (int) (72 * density);
        int separatorHeight = separator.getHeight();
        // Keeps the report's aspect ratio: a 1080 by 3000 capture at width 720 becomes 3000 * 720
        // / 1080 = 2000 pixels tall. The max guards against a zero width.
        int reportHeight = report.getHeight() * width / Math.max(report.getWidth(), 1);
        Bitmap image = Bitmap.createBitmap(width, headHeight + separatorHeight + reportHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.WHITE);
        int padding = (int) (12 * density);
        if (poster != null) {
            // At density 3 the band is 216 px and the padding 36, so the poster fills the square
            // from 36 to 180 and both texts start at x = 216.
            poster.setBounds(padding, padding, headHeight - padding, headHeight - padding);
            poster.draw(canvas);
        }
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.BLACK);
        text.setTextSize(18 * density);
        String name = robot == null || robot.getName() == null ? "" : robot.getName();
        canvas.drawText(name + "的成长报告", headHeight, headHeight / 2f, text);
        text.setTextSize(12 * density);
        text.setColor(Color.DKGRAY);
        String from = userInfo == null || userInfo.getUsername() == null ? "" : userInfo.getUsername();
        canvas.drawText(from, headHeight, headHeight / 2f + text.getTextSize() * 1.5f, text);
        // save and restore undo the translation, so the report is placed in unshifted coordinates.
        canvas.save();
        canvas.translate(0, headHeight);
        separator.draw(canvas);
        canvas.restore();
        canvas.drawBitmap(report, null, new Rect(0, headHeight + separatorHeight, width, image.getHeight()), null);
        return image;
    }
}
