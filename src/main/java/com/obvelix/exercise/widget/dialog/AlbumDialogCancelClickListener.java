/*
 * Forwards each debounced click on a bound view to AlbumDialog.click with that view;
 * DebouncingOnClickListener drops repeat clicks that arrive before the next frame.
 */
package com.obvelix.exercise.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlbumDialogCancelClickListener extends DebouncingOnClickListener {
  final AlbumDialog_ViewBinding binding;

  final AlbumDialog dialog;

  AlbumDialogCancelClickListener(AlbumDialog_ViewBinding binding, AlbumDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.click(view);
  }
}
