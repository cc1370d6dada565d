/*
 * Routes a debounced click to ModifyDialog.click with the clicked view; DebouncingOnClickListener
 * ignores further clicks until the next frame, so a quick double tap acts once.
 */
package com.obvelix.exercise.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyDialogCancelClickListener extends DebouncingOnClickListener {
  final ModifyDialog_ViewBinding binding;

  final ModifyDialog dialog;

  ModifyDialogCancelClickListener(ModifyDialog_ViewBinding binding, ModifyDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.click(view);
  }
}
