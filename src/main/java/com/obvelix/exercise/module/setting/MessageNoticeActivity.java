/*
 * Shows a notice screen with two title tabs over a ViewPager. Clicking a tab first resets both
 * tabs to the plain title color with hidden indicators, then highlights that tab and its indicator
 * and moves the pager to its page. initView must run after ButterKnife.bind, as onCreate does,
 * because it uses the bound views. The pager holds one NoticeFragment and reports page changes to
 * a listener given this activity.
 */
package com.obvelix.exercise.module.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.module.home.adapter.VideosDetailFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageNoticeActivity extends BaseActivity {



    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    NoticeFragment noticeFragment;
    private List<Fragment> fragments;
    /**
     * 恢复颜色
     */
    final void resetTabColors() {
        // Both tabs go back to the unselected state, so OnClick only has to style the chosen one.
        this.tvTitle1.setTextColor(getResources().getColor(R.color.title_bar_color));
        this.view1.setVisibility(View.INVISIBLE);
        this.tvTitle2.setTextColor(getResources().getColor(R.color.title_bar_color));
        this.view2.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.tv_title1, R.id.tv_title2})
    public void OnClick(View v) {
        // The clicked view's id picks the tab; any other id falls through with no change.
        switch (v.getId()) {
            case R.id.tv_title1:
                resetTabColors();
                tvTitle1.setTextColor(getResources().getColor(R.color.common_theme_color));
                view1.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_title2:
                resetTabColors();
                tvTitle2.setTextColor(getResources().getColor(R.color.common_theme_color));
                view2.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(1);
                break;
        }
    }

    protected void initView() {
        setTitleText("消息通知");
        noticeFragment = new NoticeFragment();
        fragments = new ArrayList<>();
        fragments.add(noticeFragment);
        // The cast holds because fragments was created as an ArrayList just above.
        viewpager.setAdapter(new VideosDetailFragmentAdapter(getSupportFragmentManager(), (ArrayList<Fragment>) fragments));
        viewpager.setOnPageChangeListener(new MessageNoticePageListener(this));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_messagenotice);
        ButterKnife.bind(this);
        initView();
    }
}
