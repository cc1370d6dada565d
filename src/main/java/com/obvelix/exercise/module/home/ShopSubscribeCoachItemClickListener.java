/*
 * Selects a coach on tap: the position is marked in the coach adapter, the coach's uid, IM
 * account, head image and name are copied onto the activity, the time tabs are reset and view1 and
 * tvTime1 restyled, and the coach's reserve info is applied.
 */
package com.obvelix.exercise.module.home;

import com.obvelix.exercise.R;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Subscribe;

import java.util.List;

class ShopSubscribeCoachItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ShopSubscribeActivity activity;

  ShopSubscribeCoachItemClickListener(ShopSubscribeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    activity.coachAdapter.setSelectedPosition(position);
    // The adapter position indexes activity.coaches directly, so that list must keep the same
    // order and length as the adapter's data.
    activity.coachUid = activity.coaches.get(position).getUid();
    activity.coachIm = activity.coaches.get(position).getImAccount();
    activity.coachHeadImg = activity.coaches.get(position).getHeadimg();
    activity.coachName = activity.coaches.get(position).getName();
    // Runs before the two lines below, so their styling of view1 and tvTime1 is applied after the
    // reset.
    activity.resetTimeTabs();
    activity.view1.setVisibility(View.VISIBLE);
    activity.tvTime1.setTextColor(activity.getResources().getColor(R.color.sub_time_text_red_title));
    List<Subscribe.ReserveInfo> list = activity.coaches.get(position).getReserveInfo();
    activity.applyReserveInfo(list, position);
  }
}
