/*
 * Routes a debounced click to CustomDialog.click with the clicked view; DebouncingOnClickListener
 * ignores further clicks until the next frame, so a quick double tap acts once.
 */
package com.obvelix.exercise.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomDialogCancelClickListener extends DebouncingOnClickListener {
  final CustomDialog_ViewBinding binding;

  final CustomDialog dialog;

  CustomDialogCancelClickListener(CustomDialog_ViewBinding binding, CustomDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.click(view);
  }
}
