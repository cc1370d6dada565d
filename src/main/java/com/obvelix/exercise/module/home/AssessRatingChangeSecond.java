/*
 * Records a rating as coachScore on NewSetAssessActivity, not courseScore, truncated to whole
 * stars and logged under its own tag.
 */
package com.obvelix.exercise.module.home;

import android.util.Log;

import com.obvelix.exercise.widget.MyRatingBar;

class AssessRatingChangeSecond implements MyRatingBar.RatingChangeListener {

    final NewSetAssessActivity activity;

    AssessRatingChangeSecond(NewSetAssessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChange(float star) {
        // The cast truncates toward zero: 2.7 stars becomes 2.
        int score = (int) star;
        activity.coachScore = score;
        Log.e("onRatingChangestar1111", "onRatingChange: " + score);
    }
}
