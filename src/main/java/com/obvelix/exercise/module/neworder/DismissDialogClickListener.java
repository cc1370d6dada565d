/*
 * Click listener whose only action is dismissing the Dialog passed to its constructor; the
 * OrderMakeActivity reference is stored alongside it.
 */
package com.obvelix.exercise.module.neworder;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
  final Dialog dialog;
  final OrderMakeActivity activity;
  DismissDialogClickListener(OrderMakeActivity act,Dialog dia) {
    activity=act;
    dialog=dia;
  }

  @Override public void onClick(View view) {
    dialog.dismiss();
  }
}
