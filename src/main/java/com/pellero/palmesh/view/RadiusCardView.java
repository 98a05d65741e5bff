/*
 * A CardView whose drawing is clipped to a rounded rectangle with its own radius for each corner,
 * read from the RadiusCardView styleable attributes. The built-in uniform radius is set to zero.
 * Each onDraw clips the canvas with a path built from the four radii before the card draws.
 */
package com.pellero.palmesh.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.pellero.palmesh.R;

public class RadiusCardView extends CardView {
        public RadiusCardView(Context context) {
            this(context, null);
        }

        public RadiusCardView(Context context, AttributeSet attrs) {
            this(context, attrs, R.attr.materialCardViewStyle);
        }

        public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            setRadius(0);

            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView);
            // Styleable indexes 2, 3, 1 and 0 hold the top-left, top-right, bottom-right and
            // bottom-left radii. A missing attribute gives a square corner.
            topLeftRadius = ta.getDimension(2, 0);
            topRightRadius    = ta.getDimension(3, 0);
            bottomRightRadius = ta.getDimension(1, 0);
            bottomLeftRadius  = ta.getDimension(0, 0);
            ta.recycle();

            // Replaces the card's background with a ColorDrawable created without a colour, which
            // is transparent.
            setBackground(new ColorDrawable());
        }

        public float topLeftRadius;
        public float topRightRadius;
        public float bottomRightRadius;
        public float bottomLeftRadius;


        private RectF getRectF() {
            Rect rect = new Rect();
            getDrawingRect(rect);
            return new RectF(rect);
        }

        @Override
        public void onDraw(Canvas canvas) {
            Path path = new Path();
            RectF rectF = getRectF();
            // Path.addRoundRect takes an x and a y radius for each corner, clockwise from
            // top-left. Each value is repeated so every corner is circular.
            float[] radius = {
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
            };

            // clip the content to the rounded corners
            path.addRoundRect(rectF, radius, Path.Direction.CW);
            canvas.clipPath(path, Region.Op.INTERSECT);
            super.onDraw(canvas);
        }
}
