/*
 * Stores the key of the tapped item in the activity's typeName, which the confirm listener reads
 * later. It then notifies the adapter so every row redraws.
 */
package com.obvelix.exercise.module.login;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ChoiceTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener{
  final ChoiceTypeActivity activity;

  ChoiceTypeItemClickListener(ChoiceTypeActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Log.e("onItemClick","onItemClick: 111111111111");
    activity.typeName=activity.data.get(position).getKey();
    adapter.notifyDataSetChanged();
    Log.e("onItemClick","onItemClick: "+activity.typeName);
  }
}
