package com.obvelix.exercise.module.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.OpenDoorCard;
import com.obvelix.exercise.module.home.adapter.OpenDoorDialogAdapter;

class OpenDoorCardClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ScanActivity activity;
    final OpenDoorDialogAdapter adapter;

    OpenDoorCardClickListener(ScanActivity activity, OpenDoorDialogAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapterNew, View view, int position) {
        // Reads from the adapter's own data, not adapterNew. The card id becomes extraCode, which
        // ScanPopupOpenDoorClickListener requires before submitting.
        activity.extraCode = adapter.getData().get(position).getCard_id();
        adapter.setSelectedPosition(position);
    }
}
