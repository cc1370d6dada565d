/*
 * Picker callback for the position filter: puts the chosen label in tv1, stores its index and id
 * on the activity, then restarts the action search at page 1 with an empty keyword.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.List;

class NewSearActionActivityPositionPickerListener implements OptionsPickerView.OnOptionsSelectListener {
  final NewSearActionActivity activity;

  final List positions;

  NewSearActionActivityPositionPickerListener(NewSearActionActivity activity, List positions) {
    this.activity = activity;
    this.positions = positions;
  }

  @Override
  public void onOptionsSelect(int option1, int option2, int option3, View view) {
    String tx = (String) positions.get(option1);
    activity.tv1.setText(tx);
    activity.selectedPositionIndex = option1;

    // option1 indexes both the label list and positionList, so these lists must share order and
    // length.
    activity.selectedPositionId = activity.positionList.get(activity.selectedPositionIndex).getId();
    activity.pageNumber = 1;
    activity.searchActions(activity.pageNumber, activity.selectedPositionId, activity.selectedDifficultyId, activity.selectedApparatusId, "");
  }
}
