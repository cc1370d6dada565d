/*
 * Popup button that opens ShopSubscribeActivity with type "1", then restores the window dim and
 * dismisses the activity's popupWindow.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.obvelix.exercise.utils.WindowUtils;

class NewShopInfoSubscribeContinueClickListener implements View.OnClickListener{
    final NewShopInfo_activity activity;

    NewShopInfoSubscribeContinueClickListener(NewShopInfo_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The week button sends "2" instead; this string is the only difference between the two
        // handlers.
        bundle.putString("type", "1");
        activity.launchActivityWithBundle(ShopSubscribeActivity.class, bundle);
        // The activity is launched first, then the dim is cleared and the popup closed.
        WindowUtils.resetWindowDim(activity.activity);
        activity.popupWindow.dismiss();
    }
}
