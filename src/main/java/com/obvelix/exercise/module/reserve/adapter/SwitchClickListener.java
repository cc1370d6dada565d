/*
 * Click handler for a record row's switch. It stores the switch on the fragment's switchView and
 * asks the fragment's presenter to act on the item's id: mode 2 calls bindInterim, and every other
 * mode calls bindConsume.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;
import android.widget.Switch;

import com.obvelix.exercise.model.CoachSaleResponse;

class SwitchClickListener implements View.OnClickListener {
    final Switch switchView;
    final int mode;
    final CoachSaleResponse.Data data;
    final CoachFeedbackDetailFragment fragment;

    SwitchClickListener(CoachFeedbackDetailFragment aFragment, int model, Switch aSwitchView, CoachSaleResponse.Data item) {
        fragment = aFragment;
        mode = model;
        switchView = aSwitchView;
        data = item;
    }

    @Override
    public void onClick(View v) {
        if (mode == 2) {
            // Stored on the fragment before the presenter call in both branches, so the fragment
            // always holds the most recently clicked switch.
            fragment.switchView = switchView;
            fragment.presenter.bindInterim(data.getId());

        } else {
            fragment.switchView = switchView;
            fragment.presenter.bindConsume(data.getId());
        }
    }
}
