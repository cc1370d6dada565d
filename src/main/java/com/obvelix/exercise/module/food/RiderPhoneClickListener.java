/*
 * Click handler for the rider-phone row that passes the row's phone value to the fragment's
 * call-permission request.
 */
package com.obvelix.exercise.module.food;

import android.text.TextUtils;
import android.view.View;

class RiderPhoneClickListener implements View.OnClickListener {
    final FoodConfirmInfoAdapter parent;
    final FoodConfirmFragment.InfoItem item;

    RiderPhoneClickListener(FoodConfirmInfoAdapter foodConfirmInfoAdapter, FoodConfirmFragment.InfoItem infoItem) {
        this.parent = foodConfirmInfoAdapter;
        this.item = infoItem;
    }

    @Override
    public void onClick(View view) {
        // An empty or null phone value makes the click do nothing, so no permission request is
        // made.
        if (!TextUtils.isEmpty(this.item.value)) {
            this.parent.fragment.requestCallPermission(this.item.value);
        }
    }
}
