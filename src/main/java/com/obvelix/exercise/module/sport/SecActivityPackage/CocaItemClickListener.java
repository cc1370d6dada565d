package com.obvelix.exercise.module.sport.SecActivityPackage;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Coach;

/**
 * Marks a tapped row as the chosen coach. It highlights the row in the adapter and stores that
 * coach's id on the activity.
 */
class CocaItemClickListener
  implements BaseQuickAdapter.OnItemClickListener
{
  final SecChoiceCocaActivity activity;
  
  CocaItemClickListener(SecChoiceCocaActivity paramSecChoiceCocaActivity)
  {
    activity = paramSecChoiceCocaActivity;
  }
  
  @Override
  public void onItemClick(BaseQuickAdapter paramBaseQuickAdapter, View paramView, int paramInt)
  {
    activity.adapter.setSelectedPosition(paramInt);
    // Position indexes coaches, so the adapter must show exactly that list in the same order.
    activity.selectedCoachId = activity.coaches.get(paramInt).getId();
  }
}
