package com.obvelix.exercise.module.home;

import android.view.View;
import android.widget.AdapterView;

class NewCardSpinnerListener implements AdapterView.OnItemSelectedListener {
  final NewCardActivity activity;

  NewCardSpinnerListener(NewCardActivity activity) {
    this.activity = activity;
  }

  /**
   * Filters the full cardItems by the selected position. A null or empty result leaves the
   * previous list on screen instead of showing an empty one.
   */
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // 设置适配器中的显示的数据
    activity.tempCards = activity.cardAdapter.filterCards(position, activity.cardItems);
    if (activity.tempCards != null) {
      if (activity.tempCards.size() != 0) {
        activity.cardAdapter.replaceData(activity.tempCards);
      }
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
