/*
 * Draws a strip of ticks around currentValue, with a red centre line and long labelled ticks on
 * multiples of ten. Dragging moves a pixel offset; each whole tick spacing crossed moves
 * currentValue by one and takes that spacing back out of the offset. On release, settle rounds to
 * the nearest tick, animates the remainder away and ends in refresh, which zeroes the offset and
 * reports the value. A global layout listener holding this view is registered at construction.
 */
package com.obvelix.exercise.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal ruler: ticks one unit apart, the value under the center line is chosen by dragging
 * and snaps to the nearest tick.
 */
public class MyXyzRuler extends View {

    public interface ValueProvider {
        int getValue();
    }

    public interface OnRulerValueChangeListener {
        void onRulerValueChanged(int value);
    }

    ValueProvider valueProvider;
    int currentValue;
    /**
     * Pixel shift of the ticks from their resting place; after each move its size stays below one
     * tick spacing.
     */
    int offset;
    private OnRulerValueChangeListener valueChangeListener;
    private final int tickSpacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;

    public MyXyzRuler(Context context) {
        this(context, null);
    }

    public MyXyzRuler(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10 dp between ticks, e.g. 30 px at density 3.
        tickSpacing = (int) (10 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        getViewTreeObserver().addOnGlobalLayoutListener(new RulerLayoutListener(this));
    }

    public void setValueProvider(ValueProvider valueProvider) {
        this.valueProvider = valueProvider;
    }

    public void setOnRulerValueChangeListener(OnRulerValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    /**
     * Shared end point of a settle: clears the leftover offset, redraws, and passes the value to
     * the listener.
     */
    void refresh() {
        offset = 0;
        invalidate();
        if (valueChangeListener != null) {
            valueChangeListener.onRulerValueChanged(currentValue);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = getWidth() / 2f;
        // Enough ticks to cover half the width plus one spare on each side: a 1080 px width with
        // 30 px spacing gives 19 on either side.
        int halfCount = getWidth() / tickSpacing / 2 + 1;
        for (int i = -halfCount; i <= halfCount; i++) {
            int value = currentValue + i;
            float x = center + i * tickSpacing + offset;
            // Also works for negative values, since -20 % 10 is 0.
            float tickHeight = value % 10 == 0 ? getHeight() / 2f : getHeight() / 4f;
            canvas.drawLine(x, 0, x, tickHeight, paint);
            if (value % 10 == 0) {
                canvas.drawText(String.valueOf(value), x, getHeight() - 4, paint);
            }
        }
        paint.setColor(Color.RED);
        canvas.drawLine(center, 0, center, getHeight() / 2f, paint);
        // The same Paint draws the next frame's ticks, so it goes back to grey after the centre
        // line.
        paint.setColor(Color.GRAY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += (int) (event.getX() - lastX);
                lastX = event.getX();
                // Dragging left makes the offset negative and raises the value. Integer division
                // truncates toward zero: with 30 px spacing, an offset of -70 gives 2 steps, so
                // the value rises by 2 and the offset becomes -10.
                int steps = -offset / tickSpacing;
                if (steps != 0) {
                    currentValue += steps;
                    offset += steps * tickSpacing;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Animates the remaining offset back to the tick, then reports the value.
     */
    private void settle() {
        // After a move the offset is under one spacing, so this rounds to -1, 0 or 1: an offset of
        // -20 with 30 px spacing gives 1, so the value goes up and the offset becomes 10.
        int steps = Math.round(-offset / (float) tickSpacing);
        currentValue += steps;
        offset += steps * tickSpacing;
        // Animates the absolute remainder down to zero; the sign of the offset picks which update
        // listener is used.
        ValueAnimator animator = ValueAnimator.ofInt(Math.abs(offset), 0);
        animator.addUpdateListener(offset >= 0 ? new RulerAnimatorListener(this) : new NegatedRulerAnimatorListener(this));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Runs only when the animation ends, so the value is reported after the ticks come
                // to rest.
                refresh();
            }
        });
        animator.start();
    }
}
