/*
 * Offers deletion on long press only for items whose image type is below 3 while the activity's
 * type is 0; returning true consumes the press, false passes it on.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CoachBodyItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
  final CoachBodyAuthActivity activity;

  CoachBodyItemLongClickListener(CoachBodyAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
      if (activity.bodies.get(position)
          .getImgType()<3 && activity.type==0)
      {
        activity.confirmDeleteImage(
            position);
        return true;
      }
    return false;
  }
}
