/*
 * Switches the reservation picker to the first day: it records the chosen date on the adapter,
 * swaps which tab label and indicator look selected, then reloads the wheel for that day.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.MyWheelView;

class ReserveDayOneClickListener implements android.view.View.OnClickListener {

    final MyShopReserveAdapter adapter;
    final MyWheelView wheelView;
    final TextView selectedLabel;
    final View selectedIndicator;
    final TextView unselectedLabel;
    final View unselectedIndicator;

    ReserveDayOneClickListener(MyShopReserveAdapter adapter, TextView selectedLabel, View selectedIndicator, TextView unselectedLabel, View unselectedIndicator, MyWheelView wheelView) {
        this.adapter = adapter;
        this.selectedLabel = selectedLabel;
        this.selectedIndicator = selectedIndicator;
        this.unselectedLabel = unselectedLabel;
        this.unselectedIndicator = unselectedIndicator;
        this.wheelView = wheelView;
    }

    @Override
    public void onClick(View v) {
        // Set first, so the adapter already holds the new day when loadWheelData runs.
        adapter.pickedDate = adapter.currentDate;

        // The tapped tab goes yellow with its indicator shown; the other goes black with its
        // indicator gone.
        selectedLabel.setTextColor(adapter.activity.getResources().getColor(R.color.app_yellow_color));
        selectedIndicator.setVisibility(View.VISIBLE);

        unselectedLabel.setTextColor(adapter.activity.getResources().getColor(R.color.app_black_color));
        unselectedIndicator.setVisibility(View.GONE);
        // Passes time1, the DateUtils.showLoading() and getCurrentMinute() values, and the tag
        // "1".
        adapter.loadWheelData(adapter.time1, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1", wheelView);
    }
}
