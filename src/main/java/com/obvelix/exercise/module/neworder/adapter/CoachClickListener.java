/*
 * Click handler that opens New_CoachActivity for one coach, with the coach id in the extras under
 * "id". It gets the context and the launch helper from the ShopOrderCladdAdapter it was built
 * with.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.os.Bundle;
import android.view.View;

import com.obvelix.exercise.module.home.New_CoachActivity;
import com.obvelix.exercise.module.neworder.data.CoachDetail2.CoachItem;

class CoachClickListener implements View.OnClickListener {
    final ShopOrderCladdAdapter adapter;
    final CoachItem coachItem;

    CoachClickListener(ShopOrderCladdAdapter adapter, CoachItem coachItem) {
        this.adapter = adapter;
        this.coachItem = coachItem;
    }

    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        b.putInt("id", Integer.valueOf(this.coachItem.getCoach_id()));
        // Launches through the adapter's startActivity helper, which copies the bundle into the
        // intent before starting the activity.
        this.adapter.startActivity(this.adapter.mContext, New_CoachActivity.class, b);
    }
}
