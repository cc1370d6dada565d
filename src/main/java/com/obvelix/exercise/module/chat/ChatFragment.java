/*
 * Hosts a two-tab chat screen. A ViewPager holds a message page and a contact page, and two title
 * labels with underline views act as the tabs. A tap on a title and a swipe of the pager both end
 * in the same state: resetTabColors greys both tabs and hides both underlines, then the chosen tab
 * is tinted and its underline shown. The ButterKnife binding is made in onCreateView and released
 * in onDestroyView.
 */
package com.obvelix.exercise.module.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.module.home.adapter.VideosDetailFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment  extends BaseFragment{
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
    MessageFragment messageFragment;
    LinkManFragment linkManFragment;
    private List<Fragment> fragments;
    private Unbinder unbinder;

    /**
     * A tap also switches the page; when the page changes, ChatPageChangeListener repeats the same
     * highlighting with the same result.
     */
    @OnClick({R.id.tv_title1, R.id.tv_title2})
    public void OnClick(View view){
        switch(view.getId()){
            case R.id.tv_title1:
                resetTabColors();
                tvTitle1.setTextColor(getResources().getColor(R.color.pink_red));
                view1.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_title2:
                resetTabColors();
                tvTitle2.setTextColor(getResources().getColor(R.color.pink_red));
                view2.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(1);
                break;
        }
    }

    /**
     * The order of the pages fixes the indexes the tabs use: messages sit at 0 for tv_title1 and
     * contacts at 1 for tv_title2.
     */
    protected void initViewPager(){
        linkManFragment=new LinkManFragment();
        messageFragment=new MessageFragment();
        // The list is created as an ArrayList because the pager adapter receives this same list
        // cast to ArrayList.
        fragments= new ArrayList<>();
        fragments.add(messageFragment);
        fragments.add(linkManFragment);
        // The pages belong to this fragment's child fragment manager.
        viewpager.setAdapter(new VideosDetailFragmentAdapter(getChildFragmentManager(), (ArrayList<Fragment>) fragments));
        viewpager.setOnPageChangeListener(new ChatPageChangeListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_chat, null);
        // Binding has to come before initViewPager, which uses the bound viewpager; the Unbinder
        // is kept so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, rootView);
        initViewPager();
        return rootView;
    }

    @Override
    public void loadData() {

    }

    /**
     * This method is package-private so ChatPageChangeListener can call it. It leaves no tab
     * highlighted, so each caller tints one tab afterwards.
     */
    final void resetTabColors(){
        tvTitle1.setTextColor(getResources().getColor(R.color.gradation_3));
        view1.setVisibility(View.INVISIBLE);
        tvTitle2.setTextColor(getResources().getColor(R.color.gradation_3));
        view2.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
