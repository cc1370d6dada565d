/*
 * Opens the sport detail screen for a tapped item in latelyList, passing that item's id in a
 * bundle.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Exercise;
import com.obvelix.exercise.module.sport.SportDetailActivity;

class NewSportActivitySportItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   final NewSportActivity sportActivity;

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // A null entry makes the click do nothing, but position must still be within latelyList.
      if (this.sportActivity.latelyList.get(position) != null) {
         Bundle bd = new Bundle();
         bd.putInt("id", this.sportActivity.latelyList.get(position).getId());
         this.sportActivity.launchActivityWithBundle(SportDetailActivity.class, bd);
      }

   }

   NewSportActivitySportItemClickListener(NewSportActivity shopListFragment) {
      this.sportActivity = shopListFragment;
   }
}
