/*
 * Item click handler for the date list in NewBodyDetailTrend1Activity's popup. It copies the
 * tapped entry of the activity's dateList into startDate and highlights that row through the popup
 * adapter.
 */
package com.obvelix.exercise.module.reserve;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.reserve.adapter.NewBodyDetailPopAdapter;

class NewBodyDetailTrend1ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewBodyDetailTrend1Activity target;
    final NewBodyDetailPopAdapter popAdapter;

    NewBodyDetailTrend1ItemClickListener(NewBodyDetailTrend1Activity newBodyDetailTrend1Activity, NewBodyDetailPopAdapter newBodyDetailPopAdapter) {
        this.target = newBodyDetailTrend1Activity;
        this.popAdapter = newBodyDetailPopAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 0 is ignored, so tapping the first row changes neither startDate nor the
        // highlight. For example, tapping row 2 stores dateList.get(2) and selects row 2.
        if (position != 0) {
            this.target.startDate = this.target.dateList.get(position);
            Log.e("NINEEXERCISE", "onItemClick: " + this.target.startDate);
            this.popAdapter.setSelectedPosition(position);
        }
    }
}
