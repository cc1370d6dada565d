/*
 * Confirm handler for NewBodyDetailTrend1Activity's date popup. With a non-blank startDate, it
 * closes the popup and requests Wd test data for that date. Otherwise it only shows a toast and
 * the popup stays open.
 */
package com.obvelix.exercise.module.reserve;

import android.util.Log;
import android.view.View;

import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class NewBodyDetailTrend1QueryClickListener implements View.OnClickListener {
    final NewBodyDetailTrend1Activity target;

    NewBodyDetailTrend1QueryClickListener(NewBodyDetailTrend1Activity newBodyDetailTrend1Activity) {
        this.target = newBodyDetailTrend1Activity;
    }

    @Override
    public void onClick(View view) {
        if (!StringUtils.isBlank((CharSequence) this.target.startDate)) {
            this.target.popupWindow.dismiss();
            Log.e("NINEEXERCISE", "onItemClick: getVisioCfTestDataByDate" + this.target.startDate);
            this.target.presenter.getVisioWdTestDataByDate(this.target.startDate);
            // The Trend1 item listener assigns startDate only for rows other than 0. Returning
            // here skips the toast.
            return;
        }
        ToastUtils.show(this.target.activity, "请选择一个对比时间");
    }
}
