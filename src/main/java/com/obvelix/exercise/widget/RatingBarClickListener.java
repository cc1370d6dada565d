/*
 * Handles a click on one star image of a MyRatingBar. It combines the star's position with the
 * bar's current rating to pick a new rating for setStar, and does nothing while starClickable is
 * off.
 */
package com.obvelix.exercise.widget;

import android.view.View;
import android.widget.ImageView;

import java.math.BigDecimal;

/**
 * 星星点击监听器
 */
class RatingBarClickListener implements View.OnClickListener {

    final MyRatingBar ratingBar;
    final ImageView starImage ;


    RatingBarClickListener(MyRatingBar ratingBar, ImageView starImage) {
        this.ratingBar = ratingBar;
        this.starImage = starImage;
    }

    @Override
    public void onClick(View v) {
        if (ratingBar.starClickable) {
            // integer ends up as the index of the highest lit star: 3.0 gives 2, 2.5 gives 2 and 0
            // gives -1. BigDecimal built from Float.toString makes the fractional part exact for
            // the whole-number test.
            int integer = (int) ratingBar.currentStar;
            BigDecimal bigDecimal1 = new BigDecimal(Float.toString(ratingBar.currentStar));
            BigDecimal bigDecimal2 = new BigDecimal(Integer.toString(integer));
            Float f = bigDecimal1.subtract(bigDecimal2).floatValue();
            if (f == 0) {
                integer--;
            }

            // Stars are located by child index, so the images must be the bar's direct children,
            // in order.
            if (ratingBar.indexOfChild(v) > integer) {  //点击高于之前点击的位置
                ratingBar.setStar(ratingBar.indexOfChild(v) + 1);
            } else if (ratingBar.indexOfChild(v) == integer) { //与上次点击位置相同
                if (ratingBar.stepSize == MyRatingBar.StepSize.Full) { //已是满数时  不做改变
                } else {
                    // On the same star with half steps, clicks toggle: at index 2, a half star
                    // becomes 3.0 and a full star becomes 2.5.
                    if (starImage.getDrawable().getCurrent().getConstantState().equals(ratingBar.starHalfDrawable.getConstantState())) {
                        ratingBar.setStar(ratingBar.indexOfChild(v) + 1f);
                    } else {
                        ratingBar.setStar(ratingBar.indexOfChild(v) + 0.5f);
                    }
                }
            } else { //低于之前点击的位置
                ratingBar.setStar(ratingBar.indexOfChild(v) + 1f);
            }

        }
    }
}
