/*
 * Click handler for the rider row of the confirm-info list. It reaches the fragment through the
 * adapter and returns early when either of the fragment's two mapping strings is empty.
 */
package com.obvelix.exercise.module.food;

import android.text.TextUtils;
import android.view.View;

class ConfirmRiderInfoClickListener implements View.OnClickListener {
    final FoodConfirmInfoAdapter parent;

    ConfirmRiderInfoClickListener(FoodConfirmInfoAdapter foodConfirmInfoAdapter) {
        this.parent = foodConfirmInfoAdapter;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(this.parent.fragment.transporterMapping)) {
            return;
        }
        if (TextUtils.isEmpty(this.parent.fragment.mapping)) {
            return;
        }
        if (TextUtils.isEmpty(this.parent.fragment.transporterDistance)) {
        }
    }
}
