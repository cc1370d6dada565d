/*
 * Stores the rating bar's star value in NewSetAssessActivity.courseScore as a whole number.
 */
package com.obvelix.exercise.module.home;

import android.util.Log;

import com.obvelix.exercise.widget.MyRatingBar;

class AssessRatingChange implements MyRatingBar.RatingChangeListener {

    final NewSetAssessActivity activity;

    AssessRatingChange(NewSetAssessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChange(float star) {
        // The cast drops any fraction, so 3.5 stars is stored as 3.
        int score = (int) star;
        activity.courseScore = score;
        Log.e("onRatingChangestar", "onRatingChange: " + score);
    }
}
