/*
 * Opens the big-image viewer when a coach photo is tapped, handing it all of the activity's photo
 * URLs and the tapped position.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.sport.Action_BigImageViewActivity;

class CoachImageClickListener implements BaseQuickAdapter.OnItemClickListener {
  final PersonCoachDetailActivity activity;

  CoachImageClickListener(PersonCoachDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter bindingAdapter, View view, int position) {
    // Does nothing when the activity has no photo list or it is empty.
    if (this.activity.photoUrls != null && this.activity.photoUrls.size() > 0) {
      String[] strings = new String[this.activity.photoUrls.size()];
      for (int index = 0; index < this.activity.photoUrls.size(); index++) {
        Log.e("\\\\\\\\\\", "onItemClick: ===");
        strings[index] = this.activity.photoUrls.get(index);
      }
      Bundle mBundle = new Bundle();
      // The position travels as a string, e.g. tapping the second of three photos sends "1" with a
      // three-entry array.
      mBundle.putString("position", position + "");
      mBundle.putStringArray("imgs", strings);
      this.activity.launchActivityWithBundle(Action_BigImageViewActivity.class, mBundle);
    }
  }
}
