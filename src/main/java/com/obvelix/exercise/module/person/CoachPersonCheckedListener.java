/*
 * Switch listener that records the receive-reserve choice both remotely, through
 * settingsPresenter.updateReceiveReserve, and locally in receiveStatus, as "1" when checked and
 * "0" when not.
 */
package com.obvelix.exercise.module.person;

import android.widget.CompoundButton;

class CoachPersonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CoachPersonFragment fragment;

    CoachPersonCheckedListener(CoachPersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The request is sent before the local field changes.
            fragment.settingsPresenter.updateReceiveReserve("1");
            fragment.receiveStatus = "1";
        } else {
            fragment.settingsPresenter.updateReceiveReserve("0");
            fragment.receiveStatus = "0";
        }
    }
}
