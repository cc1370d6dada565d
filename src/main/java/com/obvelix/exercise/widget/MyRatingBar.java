/*
 * Builds five ImageView stars in a horizontal row, each with a RatingBarClickListener holding this
 * bar and that star. setStar rounds the requested rating to the step size, repaints every star as
 * full, half or empty, and reports the whole-star part to the listener set through
 * setOnRatingChangeListener. The three star drawables are platform star icons loaded once in the
 * constructor.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of five stars, in whole or half steps; clicking a star sets the rating.
 */
public class MyRatingBar extends LinearLayout {

    public enum StepSize {
        Half, Full
    }

    /**
     * Rating in stars, with a fraction.
     */
    public interface RatingChangeListener {
        void onRatingChange(float star);
    }

    /**
     * Rating in whole stars.
     */
    public interface OnRatingChangeListener {
        void onRatingChange(int ratingCount);
    }

    boolean starClickable = true;
    float currentStar;
    StepSize stepSize = StepSize.Full;
    Drawable starEmptyDrawable;
    Drawable starFillDrawable;
    Drawable starHalfDrawable;
    private OnRatingChangeListener onRatingChangeListener;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        starEmptyDrawable = ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_off);
        starFillDrawable = ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_on);
        starHalfDrawable = ContextCompat.getDrawable(context, android.R.drawable.star_on);
        for (int i = 0; i < 5; i++) {
            ImageView starImage = new ImageView(context);
            starImage.setImageDrawable(starEmptyDrawable);
            starImage.setOnClickListener(new RatingBarClickListener(this, starImage));
            addView(starImage);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public void setStar(float starCount) {
        int fullCount = (int) starCount;
        float fraction = starCount - fullCount;
        // Full steps drop any fraction; half steps turn any non-zero fraction into .5, so both 3.7
        // and 3.2 become 3.5.
        currentStar = stepSize == StepSize.Full || fraction == 0 ? fullCount : fullCount + 0.5f;
        for (int i = 0; i < getChildCount(); i++) {
            ImageView starImage = (ImageView) getChildAt(i);
            if (i < fullCount) {
                starImage.setImageDrawable(starFillDrawable);
            } else if (i == fullCount && currentStar > fullCount) {
                starImage.setImageDrawable(starHalfDrawable);
            } else {
                starImage.setImageDrawable(starEmptyDrawable);
            }
        }
        if (onRatingChangeListener != null) {
            // The listener gets the truncated count: setStar(3.7) in half steps paints three full
            // stars, one half and one empty, yet reports 3.
            onRatingChangeListener.onRatingChange((int) currentStar);
        }
    }
}
