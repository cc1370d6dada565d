/*
 * Confirm handler for NewBodyDetailTrendActivity's date popup. A non-blank startDate closes the
 * popup and triggers presenter.getTestDataByDate for that date. A blank one leaves the popup open
 * and shows a toast.
 */
package com.obvelix.exercise.module.reserve;

import android.util.Log;
import android.view.View;

import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class NewBodyDetailTrendQueryClickListener implements View.OnClickListener {
    final NewBodyDetailTrendActivity target;

    NewBodyDetailTrendQueryClickListener(NewBodyDetailTrendActivity newBodyDetailTrendActivity) {
        this.target = newBodyDetailTrendActivity;
    }

    @Override
    public void onClick(View view) {
        if (!StringUtils.isBlank((CharSequence) this.target.startDate)) {
            this.target.popupWindow.dismiss();
            Log.e("NINEEXERCISE", "onItemClick: getVisioCfTestDataByDate" + this.target.startDate);
            this.target.presenter.getTestDataByDate(this.target.startDate);
            // The Trend item listener sets startDate only for rows other than 0. This return keeps
            // the toast from showing.
            return;
        }
        ToastUtils.show(this.target.activity, "请选择一个对比时间");
    }
}
