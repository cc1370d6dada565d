/*
 * Forwards each debounced click on the link view to VersionDialog.click with that view; repeat
 * taps within one frame are dropped before doClick runs.
 */
package com.obvelix.exercise.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VersionDialogUrlClickListener extends DebouncingOnClickListener {
  final VersionDialog_ViewBinding binding;

  final VersionDialog dialog;

  VersionDialogUrlClickListener(VersionDialog_ViewBinding binding, VersionDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.click(view);
  }
}
