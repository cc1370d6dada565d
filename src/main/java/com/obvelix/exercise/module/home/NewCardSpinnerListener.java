package com.obvelix.exercise.module.home;

import android.view.View;
import android.widget.AdapterView;

class NewCardSpinnerListener implements AdapterView.OnItemSelectedListener {
  final NewCardActivity activity;

  NewCardSpinnerListener(NewCardActivity activity) {
    this.activity = activity;
  }

  /**
   * Filters the full cardItems by the selected position. An empty result empties the list on
   * screen; a null one leaves the previous list.
   */
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // 设置适配器中的显示的数据
    activity.tempCards = activity.cardAdapter.filterCards(position, activity.cardItems);
    if (activity.tempCards != null) {
      activity.cardAdapter.replaceData(activity.tempCards);
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
