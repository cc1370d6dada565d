/*
 * Draws the 27 entries of letters in equal horizontal bands, one letter per band. A touch maps the
 * finger's height to a band index. When the band changes, the old choice is recorded, the new one
 * is stored in newChoose, and a 0-to-1 ValueAnimator is restarted whose update listener receives
 * this view. onDraw colours the newChoose letter and shifts it left by animationRatio times the
 * view width, and lifting the finger clears newChoose.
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

import java.util.Arrays;
import java.util.List;

/**
 * Letter index bar (A-Z, #) for city lists; the touched letter bulges out and is reported to
 * the listener when the wave settles.
 */
public class WaveSideBarView extends View {

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    List<String> letters = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    OnLetterChangeListener letterChangeListener;
    /**
     * choose, previousChoose and newChoose all use -1 for no letter.
     */
    int choose = -1;
    int previousChoose = -1;
    int newChoose = -1;
    float animationRatio;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;

    public WaveSideBarView(Context context) {
        this(context, null);
    }

    public WaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.letterChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            boolean chosen = i == newChoose;
            paint.setColor(chosen ? Color.BLUE : Color.GRAY);
            // At ratio 0.5 on a bar 40 px wide, the chosen letter is drawn 20 px left of centre.
            float shift = chosen ? -getWidth() * animationRatio : 0;
            // The baseline sits a quarter band above each band's bottom: with height 540 the bands
            // are 20 px tall, and letter 0 sits at 15.
            canvas.drawText(letters.get(i), getWidth() / 2f + shift, itemHeight * (i + 1) - itemHeight / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 540 and a touch at y 130 give 130/540*27 = 6.5, truncated to 6, the
        // letter G.
        int index = (int) (event.getY() / getHeight() * letters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != newChoose) {
                    previousChoose = choose;
                    newChoose = index;
                    startAnimator();
                }
                // Returning true keeps the move and up events of this gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                newChoose = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startAnimator() {
        if (animator != null) {
            // Cancelling first stops the previous wave before the new one starts.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new WaveAnimationUpdateListener(this));
        animator.start();
    }
}
