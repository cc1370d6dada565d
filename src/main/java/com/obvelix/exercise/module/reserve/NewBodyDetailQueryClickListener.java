/*
 * Confirm handler for the fragment's date popup. With a non-blank date, it closes the popup and
 * asks the presenter for the cf test data of that date. Otherwise it shows a toast and leaves the
 * popup open.
 */
package com.obvelix.exercise.module.reserve;

import android.util.Log;
import android.view.View;

import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class NewBodyDetailQueryClickListener implements View.OnClickListener {
    final NewBodyDetailFragment3 target;

    NewBodyDetailQueryClickListener(NewBodyDetailFragment3 newBodyDetailFragment3) {
        this.target = newBodyDetailFragment3;
    }

    @Override
    public void onClick(View view) {
        if (!StringUtils.isBlank((CharSequence) this.target.date)) {
            this.target.popupWindow.dismiss();
            Log.e("NINEEXERCISE", "onItemClick: getVisioCfTestDataByDate" + this.target.date);
            this.target.presenter.getVisioCfTestDataByDate(this.target.date);
            // This return skips the toast below, so each click produces exactly one of the two
            // outcomes.
            return;
        }
        ToastUtils.show(this.target.activity, "请选择一个对比时间");
    }
}
