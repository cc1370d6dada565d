/*
 * Selects lesson type "3". It reverses the backgrounds and text colors the type 2 listener sets on
 * tvType1 and tvType2, then queries reserveHelper.getCanReserveTime for that type.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

class CoachReserveType3Listener implements View.OnClickListener {
    final CoachReserveActivity activity;

    CoachReserveType3Listener(CoachReserveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // These setters are paired with the type 2 listener, so the two buttons stay in opposite
        // states.
        activity.tvType2.setBackgroundResource(2131232859);
        activity.tvType1.setBackgroundResource(2131230905);
        activity.tvType2.setTextColor(activity.getResources().getColor(2131099815));
        activity.tvType1.setTextColor(activity.getResources().getColor(2131099931));
        // Kept on the activity so the confirm listener passes it to coachSendReserve.
        activity.lessonType = "3";
        activity.reserveHelper.getCanReserveTime(activity.lessonType);
    }
}
