/*
 * Forwards each debounced click on the close view to TextDialog.click with that view, which
 * dismisses the dialog; repeat taps within one frame are dropped.
 */
package com.obvelix.exercise.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextDialogCloseClickListener extends DebouncingOnClickListener {
  final TextDialog_ViewBinding binding;

  final TextDialog dialog;

  TextDialogCloseClickListener(TextDialog_ViewBinding binding, TextDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.click(view);
  }
}
