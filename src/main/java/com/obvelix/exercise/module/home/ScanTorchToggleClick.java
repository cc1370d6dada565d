package com.obvelix.exercise.module.home;

import android.view.View;

class ScanTorchToggleClick implements View.OnClickListener {

    final ScanActivity activity;

    ScanTorchToggleClick(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.scanEnabled) activity.scanView.openFlashlight();
        else activity.scanView.closeFlashlight();
        // Selection mirrors the flag before it flips: true calls openFlashlight(), selects the button, then
        // becomes false.
        activity.torchButton.setSelected(activity.scanEnabled);
        activity.scanEnabled = !activity.scanEnabled;
    }
}
