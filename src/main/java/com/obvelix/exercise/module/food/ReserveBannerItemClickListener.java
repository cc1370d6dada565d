/*
 * Handles taps on the reserve banner by opening CommunityCommonActivity with tag 12, the
 * fragment's isReserve value and the tapped reserve item.
 */
package com.obvelix.exercise.module.food;

import android.os.Bundle;
import android.view.View;

import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.stx.xhb.xbanner.XBanner;

class ReserveBannerItemClickListener implements XBanner.OnItemClickListener {
    final ThinFoodReserveFragment fragment;

    ReserveBannerItemClickListener(ThinFoodReserveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("is_reserve", fragment.isReserve);
        // The banner position indexes fragment.reserveItems directly, so the banner's items must
        // be in the same order as that list.
        bundle.putParcelable("data", fragment.reserveItems.get(position));
        bundle.putInt("fragment_tag", 12);
        fragment.launchActivityWithBundle(CommunityCommonActivity.class, bundle);
    }
}
