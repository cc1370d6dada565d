/*
 * Shows a pager of video group fragments with a matching row of tabs. initData reads the group
 * list from the intent extra "id", builds one VideosDetailFragment per group from its index and
 * id, inflates one tab per fragment into the horizontal layout, hides the outer edge views of the
 * first and last tab, and selects tab 0. Each page change calls selectTab, which sets the title to
 * that group's name and gives the selected tab's center view the white shape and the others the
 * red one. groups, fragments and tabHolders share indices.
 */
package com.obvelix.exercise.module.home;

import com.obvelix.exercise.R;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.model.VideosList;
import com.obvelix.exercise.module.home.adapter.VideosDetailFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideosDetailActivity extends FragmentActivity {

  @BindView(R.id.tv_title_back)
  ImageView tvTitleBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_title_edit)
  TextView tvTitleEdit;
  @BindView(R.id.rv_title)
  RelativeLayout rvTitle;
  @BindView(R.id.newcfd_top_title_horizontal)
  LinearLayout newcfdTopTitleHorizontal;
  @BindView(R.id.newcfd_top_title_scroll) HorizontalScrollView newcfdTopTitleScroll;

  @BindView(R.id.newcfd_whatsnew_viewpager) ViewPager newcfdWhatsnewViewpager;

  /**
   * One entry per inflated tab, at the same index as its fragment and group.
   */
  private List<TabHolder> tabHolders = new ArrayList<>();
  private List<Fragment> fragments;
  private List<VideosList.MyGroips> groups;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_videosdetail);
    ButterKnife.bind(this);

    initData();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  private void initData() {
    // If the extra is absent, groups.size() below throws NullPointerException; an empty list
    // builds no tabs, and selectTab(0) then throws IndexOutOfBoundsException on groups.get(0).
    groups = getIntent().getParcelableArrayListExtra("id");
    Log.e("   onItemClick", "initData: " + groups.size());

    tvTitleBack.setOnClickListener(new VideoDetailCloseClickListener(this));

    fragments = new ArrayList<>();
    for (int i = 0; i < groups.size(); i++) {
      VideosDetailFragment videosFragment = new VideosDetailFragment();
      // The fragment kept is the one newInstance returns, built from position i and the group id
      // turned into a String.
      videosFragment = videosFragment.newInstance(i, groups.get(i).getId() + "");
      fragments.add(videosFragment);
    }
    //添加view
    for (int i = 0; i < fragments.size(); i++) {
      TabHolder tabHolder = new TabHolder();
      // attachToRoot is false, so the tab layout itself is returned and its children can be found
      // before addView appends it.
      LinearLayout inflater =
          (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_detailtab, newcfdTopTitleHorizontal, false);
      View leftView = inflater.findViewById(R.id.left_view);
      View topCenterView = inflater.findViewById(R.id.center_view);
      View rightView = inflater.findViewById(R.id.right_view);
      tabHolder.setLeftView(leftView);
      tabHolder.setCenterView(topCenterView);
      tabHolder.setRightView(rightView);
      newcfdTopTitleHorizontal.addView(inflater);
      tabHolders.add(tabHolder);
    }
    //隐藏第一个的左侧view和最后一个的右侧view
    for (int i = 0; i < tabHolders.size(); i++) {
      // With a single tab both checks match, hiding its left and its right view.
      if (i == 0) {
        tabHolders.get(i).getLeftView().setVisibility(View.GONE);
      }
      if (i == tabHolders.size() - 1) {
        tabHolders.get(i).getRightView().setVisibility(View.GONE);
      }
    }
    //默认选中第一个
    selectTab(0);
    // Set after selectTab(0), so the title and tab backgrounds are ready when page 0 shows; the
    // cast holds because fragments was created as an ArrayList.
    newcfdWhatsnewViewpager.setAdapter(new VideosDetailFragmentAdapter(getSupportFragmentManager(), (ArrayList<Fragment>) fragments));
    // Replaces any earlier listener; only onPageSelected does work, keeping title and tabs in step
    // with swipes.
    newcfdWhatsnewViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int position) {
        Log.e("111", "onPageSelected: "+position  );
        selectTab(position);
      }

      @Override public void onPageScrollStateChanged(int state) {
      }
    });
  }

  /**
   * position must be a valid index into groups and tabHolders; with three tabs and position 1, tab
   * 1 gets the white shape and tabs 0 and 2 the red one.
   */
  final void selectTab(int position) {
    Log.e("sele", "sele: " + position);
    tvTitle.setText(groups.get(position).getName());
    for (int i = 0; i < tabHolders.size(); i++) {
      if (i == position) {
        tabHolders.get(i).getCenterView().setBackgroundResource(R.drawable.shape_tab_topround_white);
      } else {
        tabHolders.get(i).getCenterView().setBackgroundResource(R.drawable.shape_tab_topround_red);
      }
    }
  }

  /**
   * Holds one tab's three views: left and right are what initData hides at the ends, center is
   * what selectTab recolours.
   */
  public static class TabHolder {
    public View leftView;
    public View centerView;
    public View rightView;

    public View getLeftView() {
      return leftView;
    }

    public void setLeftView(View leftView) {
      this.leftView = leftView;
    }

    public View getRightView() {
      return rightView;
    }

    public void setRightView(View rightView) {
      this.rightView = rightView;
    }

    public View getCenterView() {
      return centerView;
    }

    public void setCenterView(View centerView) {
      this.centerView = centerView;
    }
  }
}
