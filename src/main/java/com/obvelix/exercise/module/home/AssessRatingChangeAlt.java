/*
 * Writes a rating bar's value into NewSetAssessActivity.courseScore, the same field
 * AssessRatingChange sets, so whichever fires last wins.
 */
package com.obvelix.exercise.module.home;

import android.util.Log;

import com.obvelix.exercise.widget.MyRatingBar;

class AssessRatingChangeAlt implements MyRatingBar.RatingChangeListener {

    final NewSetAssessActivity activity;

    AssessRatingChangeAlt(NewSetAssessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChange(float star) {
        // The cast truncates, so 4.9 stars is stored as 4.
        int score = (int) star;
        activity.courseScore = score;
        Log.e("onRatingChangestar", "onRatingChange: " + score);
    }
}
