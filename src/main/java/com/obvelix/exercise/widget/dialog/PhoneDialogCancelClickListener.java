/*
 * Sends each debounced click from a bound view to PhoneDialog.click with that view; clicks
 * repeated before the next frame are dropped.
 */
package com.obvelix.exercise.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneDialogCancelClickListener extends DebouncingOnClickListener {
  final PhoneDialog_ViewBinding binding;

  final PhoneDialog dialog;

  PhoneDialogCancelClickListener(PhoneDialog_ViewBinding binding, PhoneDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.click(view);
  }
}
