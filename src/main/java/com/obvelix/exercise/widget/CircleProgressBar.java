/*
 * Draws a filled circle with a progress arc around its outside and the progress value as seconds
 * text in the middle. Attributes are read first, and the paints are then built from them.
 * setProgress and setTotalProgress store values and request a redraw, and onDraw derives the arc's
 * sweep from their ratio.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obvelix.exercise.R;

public class CircleProgressBar extends View {

    private int totalProgress = 100;
    private int progress;

    private Paint fillPaint;
    private Paint strokePaint;
    private float textHeight;
    private float textWidth;
    private Paint textPaint;
    private int centerX;
    private int centerY;
    private float radius;
    private float strokeWidth;
    private int fillColor;
    private int strokeColor;
    private float arcRadius;

    public CircleProgressBar(Context context, AttributeSet attr) {
        super(context, attr);
        readAttributes(context, attr);
        // Must follow readAttributes, since the paints take their colours, stroke width and text
        // size from the values it reads.
        initPaints();
    }

    private void readAttributes(Context context, AttributeSet attr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attr, R.styleable.CircleProgressBar, 0, 0);

        radius = typedArray.getDimension(1, 80f);
        strokeWidth = typedArray.getDimension(3, 10f);

        fillColor = typedArray.getColor(0, Color.WHITE);
        strokeColor = typedArray.getColor(2, Color.WHITE);
        typedArray.recycle();

        // Puts the stroke's centre line half a stroke outside the circle, so the ring sits just
        // outside the fill. With the defaults 80 and 10 the arc radius is 85 and the stroke covers
        // 80 to 90.
        arcRadius = radius + strokeWidth / 2;
    }

    protected void onDraw(Canvas canvas) {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        //画圆
        canvas.drawCircle(centerX, centerY, radius, fillPaint);

        // With no progress only the plain circle is drawn, with no arc and no text.
        if (progress > 0) {
            RectF oval = new RectF();
            oval.left = (centerX - arcRadius);
            oval.top = (centerY - arcRadius);
            oval.right = arcRadius * 2 + (centerX - arcRadius);
            oval.bottom = arcRadius * 2 + (centerY - arcRadius);
            //画弧
            canvas.drawArc(oval, -90, ((float) progress / totalProgress) * 360, false, strokePaint);

            //文字居中显示处理
            String text = progress + "s";
            textWidth = textPaint.measureText(text, 0, text.length());
            // Subtracting half the measured width centres the text horizontally. Adding a quarter
            // of the font height to the centre approximately centres the baseline vertically.
            canvas.drawText(text, centerX - textWidth / 2, centerY + textHeight / 4, textPaint);

        }
    }

    /**
     * 设置进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate, unlike invalidate, may be called off the UI thread, so progress can be
        // updated from a background thread.
        postInvalidate();
    }

    /**
     * 设置总进度
     *
     * @param total
     */
    public void setTotalProgress(int total) {
        this.totalProgress = total;
        postInvalidate();
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
        // Text size is half the circle's radius, 40 with the default radius of 80. textHeight is
        // the full ascent-to-descent height rounded up.
        textPaint.setTextSize(radius / 2);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

}
