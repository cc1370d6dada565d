/*
 * Confirms a report from the report dialog by showing a success toast and closing the dialog; no
 * request is sent from here.
 */
package com.obvelix.exercise.module.community;

import android.view.View;

import com.obvelix.exercise.utils.ToastUtils;

class ReportClickListener implements View.OnClickListener {

    final CommunityCommonActivity activity;

    ReportClickListener(CommunityCommonActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {

        ToastUtils.showToast(activity, "举报成功!");
        activity.reportDialog.dismiss();
    }
}
