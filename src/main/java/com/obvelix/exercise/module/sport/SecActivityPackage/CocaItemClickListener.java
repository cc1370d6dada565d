/*
 * Records a tapped coach row: the adapter marks that position as selected, and the activity stores
 * the coach id at the same position in coaches, so coaches must list the rows in the adapter's
 * order.
 */
package com.obvelix.exercise.module.sport.SecActivityPackage;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Coach;

class CocaItemClickListener
  implements BaseQuickAdapter.OnItemClickListener
{
  final SecChoiceCocaActivity activity;
  
  CocaItemClickListener(SecChoiceCocaActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    activity.adapter.setSelectedPosition(position);
    activity.selectedCoachId = activity.coaches.get(position).getId();
  }
}
