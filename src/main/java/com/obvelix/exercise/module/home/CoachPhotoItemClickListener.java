/*
 * Opens the large image viewer for the coach photos: a tap on any item copies bodyAuthImgList into
 * a String array and launches Action_BigImageViewActivity with that array and the tapped position
 * in a Bundle.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.sport.Action_BigImageViewActivity;

class CoachPhotoItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  final New_CoachActivity activity;

  CoachPhotoItemClickListener(New_CoachActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // A null or empty list makes the tap do nothing, so the viewer never opens with no images.
    if ((this.activity.bodyAuthImgList != null) && (this.activity.bodyAuthImgList.size() > 0)) {
      String[] arrayOfString = new String[this.activity.bodyAuthImgList.size()];
      int index = 0;
      while (index < this.activity.bodyAuthImgList.size()) {
        Log.e("\\\\\\\\\\", "onItemClick: ===");
        arrayOfString[index] = this.activity.bodyAuthImgList.get(index);
        index += 1;
      }
      Bundle bundle = new Bundle();
      // The position is stored as a String, e.g. a tap on item 2 stores "2", so the viewer has to
      // read it with getString and parse it.
      bundle.putString("position", "" + position);
      bundle.putStringArray("imgs", arrayOfString);
      this.activity.launchActivityWithBundle(Action_BigImageViewActivity.class, bundle);
    }
  }
}
