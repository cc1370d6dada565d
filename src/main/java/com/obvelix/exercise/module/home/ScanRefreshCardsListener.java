/*
 * Reloads the open-door card list by replacing the adapter's data with the activity's
 * openDoorCards on each click.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.obvelix.exercise.module.home.adapter.OpenDoorDialogAdapter;

class ScanRefreshCardsListener implements View.OnClickListener {

    final ScanActivity activity;
    final OpenDoorDialogAdapter adapter;

    ScanRefreshCardsListener(ScanActivity activity, OpenDoorDialogAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.replaceData(activity.openDoorCards);
    }
}
