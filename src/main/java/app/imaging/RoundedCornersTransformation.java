/*
 * A Glide bitmap transformation that center-crops the source to the aspect ratio of the requested
 * size and draws the crop with four independently rounded corners. transform picks the largest
 * centered crop and scales the radii from target-size units to the crop's pixel size. It then
 * takes an ARGB_8888 bitmap from Glide's pool and paints the source through a clamped BitmapShader
 * into a rounded-rect path, so only pixels inside that path are drawn. The constructor fixes the
 * radii and the pool, and each transform call works on local scaled copies.
 */
package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public BitmapPool bitmapPool;
    public boolean hasTopLeft, hasTopRight,hasBottomLeft, hasBottomRight;

    /**
     * Arguments arrive in top-left, bottom-left, top-right, bottom-right order, which differs from
     * the field order. Each has* flag is set when its radius is nonzero, and the pool comes from
     * the Glide instance for the given context.
     */
    public RoundedCornersTransformation(Context mContext, float topLeftRadius, float bottomLeftRadius, float topRightRadius, float bottomRightRadius) {
        this.bitmapPool = Glide.get(mContext).getBitmapPool();

        this.topLeftRadius = topLeftRadius;
        if (this.topLeftRadius != 0) hasTopLeft = true;

        this.bottomLeftRadius = bottomLeftRadius;
        if (this.bottomLeftRadius != 0) hasBottomLeft = true;

        this.topRightRadius = topRightRadius;
        if (this.topRightRadius != 0) hasTopRight = true;

        this.bottomRightRadius = bottomRightRadius;
        if (this.bottomRightRadius != 0) hasBottomRight = true;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int width, int height) {
        Bitmap source = resource.get();
        // Largest centered crop of the source with the target's aspect ratio
        int finalWidth, finalHeight;
        // Example: a 200x100 target on a 400x300 source keeps the full width 400 and takes height
        // 400*0.5=200. Had that exceeded 300, the height would have been kept and the width
        // derived from it instead.
        if (width > height) {
            finalWidth = source.getWidth();
            finalHeight = (int) (source.getWidth() * (height / (float) width));
            if (finalHeight > source.getHeight()) {
                finalHeight = source.getHeight();
                finalWidth = (int) (source.getHeight() * (width / (float) height));
            }
        } else if (width < height) {
            // Example: a 100x200 target on a 300x300 source gives width 300*0.5=150 and height
            // 300.
            finalWidth = (int) (source.getHeight() * ((float) width / height));
            finalHeight = source.getHeight();
            if (finalWidth > source.getWidth()) {
                finalWidth = source.getWidth();
                finalHeight = (int) (source.getWidth() * ((float) height / (float) width));
            }
        } else {
            // For a square target, the shorter source side becomes both sides of the crop.
            finalWidth = Math.min(source.getWidth(), source.getHeight());
            finalHeight = finalWidth;
        }

        // Radii are given for the target size; scale them to the cropped bitmap
        float scale = (float) finalHeight / height;

        // In the 200x100 example the scale is 200/100=2, so a radius of 10 becomes 20 pixels on
        // the crop. Height alone suffices because the crop keeps the target's aspect ratio.
        float topLeftRadius = this.topLeftRadius * scale;
        float bottomLeftRadius = this.bottomLeftRadius * scale;
        float topRightRadius = this.topRightRadius * scale;
        float bottomRightRadius = this.bottomRightRadius * scale;

        // The bitmap goes back through BitmapResource.obtain below, so Glide can return it to this
        // same pool when the resource is recycled.
        Bitmap outputBitmap = bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        if (outputBitmap == null)
            outputBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);

        Canvas mCanvas = new Canvas(outputBitmap);
        Paint mPaint = new Paint();
        // CLAMP stretches the edge pixels rather than tiling the source.
        BitmapShader mBitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Despite the names, top is the horizontal inset (computed from widths) and left is the
        // vertical one. Translating the shader by their negatives centers the crop on the canvas.
        // In the 400x300 example top is 0 and left is 50, so the source moves up by 50.
        int top = (source.getWidth() - finalWidth) / 2;
        int left = (source.getHeight() - finalHeight) / 2;
        // With no inset, the shader's default mapping already puts the crop at the origin.
        if (top != 0 || left != 0) {
            Matrix mMatrix = new Matrix();
            mMatrix.setTranslate(-top, -left);
            mBitmapShader.setLocalMatrix(mMatrix);
        }
        mPaint.setShader(mBitmapShader);
        mPaint.setAntiAlias(true);

        // The rect spans the whole output bitmap, which has the crop's size.
        RectF face = new RectF(0, 0, mCanvas.getWidth(), mCanvas.getHeight());
        // Path.addRoundRect reads eight values as x/y pairs clockwise from top-left: top-left,
        // top-right, bottom-right, bottom-left.
        float[] radius = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        Path mPath = new Path();
        mPath.addRoundRect(face, radius, Path.Direction.CW);
        mCanvas.drawPath(mPath, mPaint);

        return BitmapResource.obtain(outputBitmap, bitmapPool);
    }
}
