/*
 * Supplies the tab strip for the order list activity, with one title per entry of the activity's
 * tabs list and a single line indicator. Each title selects its page through
 * OrderTabClickListener. This pairs with the ViewPager, whose pages must follow the same order as
 * tabs.
 */
package com.obvelix.exercise.module.food;

import android.content.Context;

import com.obvelix.exercise.R;
import com.obvelix.exercise.model.OrderTopViewModel;
import com.obvelix.exercise.utils.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class OrderTabNavigatorAdapter extends CommonNavigatorAdapter {
    final FoodOrderListActivity activity;

    OrderTabNavigatorAdapter(FoodOrderListActivity foodOrderListActivity) {
        this.activity = foodOrderListActivity;
    }

    @Override
    public int getCount() {
        // The count is read from activity.tabs on each call, so tabs must be filled before the
        // navigator asks for titles.
        return this.activity.tabs.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // Index i matches the page index: title i shows tabs.get(i).name and a click sets the
        // pager to i.
        simplePagerTitleView.setText(this.activity.tabs.get(i).name);
        simplePagerTitleView.setTextSize(16.0f);
        // The normal and selected colors come from resources for each title. The selected color
        // matches the indicator color below.
        simplePagerTitleView.setNormalColor(this.activity.getResources().getColor(R.color.text_gray));
        simplePagerTitleView.setSelectedColor(this.activity.getResources().getColor(R.color.text_ouangdou));
        simplePagerTitleView.setOnClickListener(new OrderTabClickListener(this, i));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setColors(this.activity.getResources().getColor(R.color.text_ouangdou));
        // The 3dp line height is converted to pixels with the context's density.
        linePagerIndicator.setLineHeight(DensityUtils.dpToPx(context, 3.0f));
        return linePagerIndicator;
    }
}
