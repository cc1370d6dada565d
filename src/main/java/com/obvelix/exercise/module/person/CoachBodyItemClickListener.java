/*
 * Routes a tap on a body-photo item by its image type: type 3 asks the activity to check
 * permissions, types 2 and 1 open PreviewActivity on that item's image with size 1, and any other
 * type does nothing.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.album.PreviewActivity;

class CoachBodyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final CoachBodyAuthActivity activity;

  CoachBodyItemClickListener(CoachBodyAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (activity.bodies.get(position)
        .getImgType() == 3) {
      activity.checkPermissions();
    } else if (activity.bodies.get(position)
        .getImgType() == 2) {
      // Only this branch adds "type" = 1; the type-1 branch below sends img and size alone, so
      // PreviewActivity can tell the two apart.
      Bundle bundle = new Bundle();
      bundle.putInt("type", 1);
      bundle.putInt("size", 1);
      bundle.putString("img", activity.bodies.get(position)
          .getBodyImg());
      activity.launchActivityWithBundle(PreviewActivity.class, bundle);
    } else if (activity.bodies.get(position)
        .getImgType() == 1) {
      Bundle bundle = new Bundle();
      bundle.putString("img", activity.bodies.get(position)
          .getBodyImg());
      bundle.putInt("size", 1);
      activity.launchActivityWithBundle(PreviewActivity.class, bundle);
    }
  }
}
