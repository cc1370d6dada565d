/*
 * Selects lesson type "2". It gives tvType1 and tvType2 the backgrounds and text colors that the
 * type 3 listener assigns the other way round, then asks reserveHelper which times are open for
 * that type.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

class CoachReserveType2Listener implements View.OnClickListener {
    final CoachReserveActivity activity;

    CoachReserveType2Listener(CoachReserveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The same two drawable and color resources are swapped in the type 3 listener. Any change
        // here must be made there too, or the buttons stop showing opposite states.
        activity.tvType1.setBackgroundResource(2131232859);
        activity.tvType2.setBackgroundResource(2131230905);

        activity.tvType1.setTextColor(activity.getResources().getColor(2131099815));
        activity.tvType2.setTextColor(activity.getResources().getColor(2131099931));

        // Stored on the activity because the confirm listener later passes this same lessonType to
        // coachSendReserve.
        activity.lessonType = "2";
        activity.reserveHelper.getCanReserveTime(activity.lessonType);
    }
}
