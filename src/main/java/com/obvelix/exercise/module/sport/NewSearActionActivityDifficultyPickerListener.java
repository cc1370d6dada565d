/*
 * Picker callback for the difficulty filter: shows the chosen label in tv2, records its index and
 * id on the activity, then reruns the action search from page 1 with an empty keyword.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.List;

class NewSearActionActivityDifficultyPickerListener implements OptionsPickerView.OnOptionsSelectListener {
  final NewSearActionActivity activity;

  final List difficulties;

  NewSearActionActivityDifficultyPickerListener(NewSearActionActivity activity, List difficulties) {
    this.activity = activity;
    this.difficulties = difficulties;
  }

  @Override
  public void onOptionsSelect(int option1, int option2, int option3, View view) {
    String tx = (String) difficulties.get(option1);
    activity.tv2.setText(tx);
    activity.selectedDifficultyIndex = option1;

    // option1 indexes both the label list and difficultyList, so both lists must match in order
    // and length.
    activity.selectedDifficultyId = activity.difficultyList.get(activity.selectedDifficultyIndex).getId();
    activity.pageNumber = 1;
    activity.searchActions(activity.pageNumber, activity.selectedPositionId, activity.selectedDifficultyId, activity.selectedApparatusId, "");
  }
}
