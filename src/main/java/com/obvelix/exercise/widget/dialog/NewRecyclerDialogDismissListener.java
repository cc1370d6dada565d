/*
 * Dismisses the NewRecyclerDialog on any click, with no debouncing and no check of which view was
 * clicked.
 */
package com.obvelix.exercise.widget.dialog;

import android.view.View;

class NewRecyclerDialogDismissListener implements View.OnClickListener {
  final NewRecyclerDialog dialog;

  NewRecyclerDialogDismissListener(NewRecyclerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
