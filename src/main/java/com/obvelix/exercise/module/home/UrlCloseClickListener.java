/*
 * Finishes UrlActivity when the view it is attached to is clicked, closing that screen.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class UrlCloseClickListener implements View.OnClickListener {

  final UrlActivity activity;

  UrlCloseClickListener(UrlActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
