/*
 * Shows consumption records received through the intent as swipeable pages, one
 * CoachFeedbackDetailFragment per record, with a MagicIndicator tab strip kept in step with the
 * ViewPager. onCreate sets the layout and then calls initView. initView reads the "date", "title"
 * and "list" extras and attaches the navigator and its tab adapter to the indicator. It then
 * builds the fragments, installs the page adapter and refreshes both adapters.
 */
package com.obvelix.exercise.module.customer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.CoachFeedbackResponse;
import com.obvelix.exercise.module.reserve.adapter.CoachFeedbackDetailFragment;
import com.obvelix.exercise.module.reserve.adapter.FeedbackListPageAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * 反馈消费记录
 *
 */

public class CoachFeedbackDetailActivity extends BaseActivity{

    /**
     * One page and one tab are made per element, so the tab count and the fragment count always
     * match.
     */
    List<CoachFeedbackResponse.ConsumeTem> consumeItems;
    ViewPager viewPager;
    TextView titleView;
    private CommonNavigatorAdapter indicatorAdapter;
    private CommonNavigator navigator;
    private String title;
    private FeedbackListPageAdapter pageAdapter;
    private MagicIndicator magicIndicator;

    private String date;

    protected void initView() {
        magicIndicator = (MagicIndicator) findViewById(R.id.feedback_Indicator);
        viewPager = (ViewPager) findViewById(R.id.feedback_vp);
        titleView = (TextView) findViewById(R.id.tv_title);
        date = getIntent().getStringExtra("date");
        consumeItems = new ArrayList<>();
        title = getIntent().getStringExtra("title");
        if (title != null) {
            // Whenever "title" is present, "date" must be non-null because isEmpty is called on
            // it; an empty date shows the title alone, and any other date appends the suffix.
            titleView.setText(date.isEmpty() ? title : title + "消费数据");
        }
        // Replaces the empty list made above; the "list" extra must be present, since the loop and
        // the size check below call size() on it.
        consumeItems = getIntent().getParcelableArrayListExtra("list");
        navigator = new CommonNavigator(this);
        navigator.setIndicatorOnTop(false);  //是否显示在上面
        indicatorAdapter = new FeedbackTabAdapter(this);
        magicIndicator.setNavigator(navigator);
        // The navigator is attached to the indicator before it gets its adapter, and bind then
        // moves the tab selection as the pager scrolls.
        navigator.setAdapter(indicatorAdapter);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        //添加展示的fragment
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < consumeItems.size(); i++) {
            fragments.add(CoachFeedbackDetailFragment.newInstance(date, consumeItems.get(i)));
        }
        //设置适配器
        if (viewPager.getAdapter() == null) {
            pageAdapter = new FeedbackListPageAdapter(getSupportFragmentManager(),
                    fragments, consumeItems);
            viewPager.setAdapter(pageAdapter);
        } else {
            // 更新这个
            pageAdapter.replaceFragments(fragments, consumeItems);
        }
        viewPager.setCurrentItem(0, false);
        // With more than four records adjust mode is off and the tabs scroll; with four or fewer
        // they share the strip's width, e.g. 5 records scroll while 3 fill the width.
        if (consumeItems.size() > 4)
            navigator.setAdjustMode(false);
        else
            navigator.setAdjustMode(true);
        indicatorAdapter.notifyDataSetChanged();
        pageAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because initView looks its views up by id.
        setContentView(R.layout.activity_consume_feedback);
        initView();
    }


}
