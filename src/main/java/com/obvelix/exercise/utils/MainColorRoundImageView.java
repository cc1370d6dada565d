/*
 * Picture clipped to a circle by RoundImageView, with a stroked ring in the theme colour drawn on
 * top.
 */
package com.obvelix.exercise.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.obvelix.exercise.R;

/**
 * Round picture with a ring in the app's main colour.
 */
public class MainColorRoundImageView extends RoundImageView {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MainColorRoundImageView(Context context) {
        this(context, null);
    }

    public MainColorRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // 2 dp converted to pixels.
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.colorTheme));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clipped picture is drawn first, so the ring lies over it.
        super.onDraw(canvas);
        // The radius is pulled in by half the stroke so the whole ring stays inside the view. A
        // 100 px view at density 2 has radius 50 and stroke 4, which gives 48.
        float radius = cornerRadius() - ringPaint.getStrokeWidth() / 2;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ringPaint);
    }
}
