/*
 * Search button handler: when the search field holds any text, it searches gifts under the sort at
 * the activity's current position and hides the keyboard; an empty field does nothing.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class GiftSearchClickListener implements android.view.View.OnClickListener {

    GiftSearchClickListener(GiftListActivity giftlistactivity) {
        activity = giftlistactivity;
    }

    public void onClick(View view) {
        // Only the length is tested, so text made of spaces alone still triggers a search.
        if (activity.etSearsh.getText().toString().length() > 0) {
            activity.presenter.searchGiftList(activity.etSearsh.getText().toString(), activity.sorts.get(activity.position).getId());
            activity.inputMethodManager.hideSoftInputFromWindow(activity.etSearsh.getWindowToken(), 0);
        }
    }

    final GiftListActivity activity;
}
