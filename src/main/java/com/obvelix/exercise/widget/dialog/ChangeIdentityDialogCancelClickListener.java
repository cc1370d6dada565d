/*
 * Passes each debounced click to ChangeIdentityDialog.click, handing over the clicked view; repeat
 * taps within one frame are dropped before doClick runs, and the stored binding is not read here.
 */
package com.obvelix.exercise.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeIdentityDialogCancelClickListener extends DebouncingOnClickListener {
  final ChangeIdentityDialog_ViewBinding binding;

  final ChangeIdentityDialog dialog;

  ChangeIdentityDialogCancelClickListener(ChangeIdentityDialog_ViewBinding binding,
      ChangeIdentityDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.click(view);
  }
}
