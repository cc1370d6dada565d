/*
 * Long-pressing any row in PostDetailFragment's list opens the fragment's shared report dialog,
 * creating it on first use, and resets its title, reasons text and ReportConfirmListener OK action
 * before each show.
 */
package com.obvelix.exercise.module.community;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.widget.dialog.TextDialog;

class PostReportLongClickListener implements BaseQuickAdapter.OnItemLongClickListener
{
    PostReportLongClickListener(PostDetailFragment fragment) {
        this.fragment=fragment;
    }
    final PostDetailFragment fragment;

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (fragment.dialog == null)
            fragment.dialog = new TextDialog(fragment.getActivity());
        fragment.dialog.setTitleText("举报用户");
        fragment.dialog.setMessage("确认要举报该用户吗？\n\n 1、涉及色情、暴力、血腥等言论或图片 \n\n 2、存在酒托、婚托、传销等行为\n\n 3、其他违法行为");
        fragment.dialog.setOKOnClickListener(new ReportConfirmListener(this));
        fragment.dialog.show();
     // Returning false leaves the long press unconsumed, so the view's normal click handling may
     // still run afterwards.
     return false;
    }
}
