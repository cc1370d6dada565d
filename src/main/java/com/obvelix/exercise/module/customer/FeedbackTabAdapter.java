/*
 * Supplies the MagicIndicator tab strip of CoachFeedbackDetailActivity. It makes one title per
 * entry in the activity's consumeItems list, shown green when selected and deep gray otherwise,
 * with a green underline indicator. Tapping a title moves the activity's viewPager to that index
 * through TabItemClickListener. The adapter reads the list live from the activity, so the count
 * and titles follow whatever consumeItems holds.
 */
package com.obvelix.exercise.module.customer;

import android.content.Context;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class FeedbackTabAdapter extends CommonNavigatorAdapter {

    final CoachFeedbackDetailActivity activity;

    FeedbackTabAdapter(CoachFeedbackDetailActivity coachFeedbackDetailActivity) {
        activity = coachFeedbackDetailActivity;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, so no index is requested from getTitleView until the
        // list is set.
        return activity.consumeItems == null ? 0 : activity.consumeItems.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        // The navigator asks for indices 0 to getCount() - 1, so i is within consumeItems here.
        String consumeItem = activity.consumeItems.get(i).getName();
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(consumeItem);
        simplePagerTitleView.setTextSize(16);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.deep_gray));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.themeGreen));
        simplePagerTitleView.setOnClickListener(new TabItemClickListener(this, i));

        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setColors(context.getResources().getColor(R.color.themeGreen));
        // The line height is 3 dp converted to pixels for the device density by DensityUtils.
        linePagerIndicator.setLineHeight(DensityUtils.dip2px(context, (float) 3));
        return linePagerIndicator;
    }

}
