/*
 * Clips an ImageView's drawing to a rounded rectangle with radius cornerRadius(). The default is
 * half the shorter side, so a square view becomes a circle; subclasses override cornerRadius to
 * change the shape.
 */
package com.obvelix.exercise.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Picture clipped to a circle.
 */
public class RoundImageView extends ImageView {

    private final Path clipPath = new Path();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * Corner radius in pixels for a view of this size; a circle by default.
     */
    protected float cornerRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cornerRadius();
        // Rebuilt on every draw, so the clip follows changes in size.
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // save and restore keep the clip to the picture only, so anything a subclass draws after
        // super.onDraw is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
