/*
 * Mirrors the day-one listener for the second day: the adapter's pickedDate becomes nextDate, the
 * tapped tab is highlighted against the other, and the wheel reloads from time2.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.MyWheelView;

class ReserveDayTwoClickListener implements android.view.View.OnClickListener {

    final MyShopReserveAdapter adapter;
    final MyWheelView wheelView;
    final TextView selectedLabel;
    final View selectedIndicator;
    final TextView unselectedLabel;
    final View unselectedIndicator;

    ReserveDayTwoClickListener(MyShopReserveAdapter adapter, TextView selectedLabel, View selectedIndicator, TextView unselectedLabel, View unselectedIndicator, MyWheelView wheelView) {
        this.adapter = adapter;
        this.selectedLabel = selectedLabel;
        this.selectedIndicator = selectedIndicator;
        this.unselectedLabel = unselectedLabel;
        this.unselectedIndicator = unselectedIndicator;
        this.wheelView = wheelView;
    }

    @Override
    public void onClick(View v) {
        // Assigned before loadWheelData so the reload sees the second day.
        adapter.pickedDate = adapter.nextDate;

        // Yellow marks the chosen tab.
        selectedLabel.setTextColor(adapter.activity.getResources().getColor(R.color.app_yellow_color));
        selectedIndicator.setVisibility(View.VISIBLE);

        unselectedLabel.setTextColor(adapter.activity.getResources().getColor(R.color.app_black_color));
        unselectedIndicator.setVisibility(View.GONE);
        // Unlike day one, the two numeric arguments are fixed at 10 and 0 rather than read from
        // DateUtils, and the tag is "2".
        adapter.loadWheelData(adapter.time2, 10, 0, "2", wheelView);
    }
}
