/*
 * OK action of the report dialog: shows a success toast and dismisses the dialog held by the
 * owning listener's PostDetailFragment, and sends nothing else.
 */
package com.obvelix.exercise.module.community;

import android.view.View;

import com.obvelix.exercise.utils.ToastUtils;

class ReportConfirmListener implements View.OnClickListener
{
    ReportConfirmListener(PostReportLongClickListener owner) {
        this.owner=owner;
    }
    final PostReportLongClickListener owner;

    @Override
    public void onClick(View view) {
        ToastUtils.showToast(owner.fragment.getActivity(),"举报成功!");
        owner.fragment.dialog.dismiss();
    }
}
