/*
 * Picker callback for the apparatus filter: shows the chosen label in tv3, stores its index and id
 * on the activity, then restarts the action search at page 1 with an empty keyword.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.List;

class NewSearActionActivityApparatusPickerListener implements OptionsPickerView.OnOptionsSelectListener {
  final NewSearActionActivity activity;

  final List apparatuses;

  NewSearActionActivityApparatusPickerListener(NewSearActionActivity activity, List apparatuses) {
    this.activity = activity;
    this.apparatuses = apparatuses;
  }

  @Override
  public void onOptionsSelect(int option1, int option2, int option3, View view) {
    String tx = (String) apparatuses.get(option1);
    activity.tv3.setText(tx);
    activity.selectedApparatusIndex = option1;

    // option1 indexes both the label list and apparatusList, so the two must have the same order
    // and length.
    activity.selectedApparatusId = activity.apparatusList.get(activity.selectedApparatusIndex).getId();
    activity.pageNumber = 1;
    activity.searchActions(activity.pageNumber, activity.selectedPositionId, activity.selectedDifficultyId, activity.selectedApparatusId, "");
  }
}
