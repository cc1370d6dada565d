package com.obvelix.exercise.module.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.ImageLoader;
import com.stx.xhb.xbanner.XBanner;

/**
 * position indexes fragment.reserveItems rather than using model, so the banner must be given reserveItems in
 * the same order. reserveItems must also keep at least as many entries as pages while it shows.
 */
class ReserveBannerLoader implements XBanner.XBannerAdapter {

    final ThinFoodReserveFragment fragment;

    ReserveBannerLoader(ThinFoodReserveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        TextView foodName = view.findViewById(R.id.food_name);
        TextView remarkFood = view.findViewById(R.id.remark_food);
        ImageView foodimg = view.findViewById(R.id.foodimg);
        foodName.setText(fragment.reserveItems.get(position).getFoodname());
        remarkFood.setText(fragment.reserveItems.get(position).getRemark());
        ImageLoader.loadDomainImageOrDefault(fragment.getContext(), fragment
                .reserveItems.get(position).getFoodimage(), foodimg);
    }
}
