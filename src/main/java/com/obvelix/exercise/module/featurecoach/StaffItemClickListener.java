/*
 * Item tap handler for the staff list: posts the tapped staff member as a SearchEvent on the
 * default EventBus, without a type, and finishes the fragment's activity.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.AllCardModel;
import com.obvelix.exercise.model.SearchEvent;

import org.greenrobot.eventbus.EventBus;

class StaffItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final SearchCardFragment fragment;

  StaffItemClickListener(SearchCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The cast to Staff ties this listener to an adapter whose items are staff.
    EventBus.getDefault().post(new SearchEvent((AllCardModel.Staff) adapter.getItem(position)));
    fragment.getActivity().finish();
  }
}
