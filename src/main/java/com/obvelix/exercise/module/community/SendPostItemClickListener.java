/*
 * Opens the media picker dialog when the last tile is tapped while fewer than nine entries are
 * selected.
 */
package com.obvelix.exercise.module.community;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SendPostItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final CommunitySendPostFragment fragment;

    SendPostItemClickListener(CommunitySendPostFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // At nine or more entries no tile opens the picker.
        if (fragment.selectedMedia.size() < 9 && position == fragment.selectedMedia.size() - 1) {
            fragment.showPickerDialog();
        }
    }
}
