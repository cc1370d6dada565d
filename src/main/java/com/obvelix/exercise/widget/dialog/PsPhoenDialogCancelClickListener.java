/*
 * Sends each debounced click from a bound view to PsPhoenDialog.click with that view; clicks
 * repeated before the next frame are dropped by DebouncingOnClickListener.
 */
package com.obvelix.exercise.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PsPhoenDialogCancelClickListener extends DebouncingOnClickListener {
  final PsPhoenDialog_ViewBinding binding;

  final PsPhoenDialog dialog;

  PsPhoenDialogCancelClickListener(PsPhoenDialog_ViewBinding binding, PsPhoenDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.click(view);
  }
}
