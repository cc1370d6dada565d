/*
 * Handles one option of the article detail's share dialog: a click dismisses the dialog, brings
 * the activity window back to full opacity, then shares the activity's url, title and img through
 * its shareUtils.
 */
package com.obvelix.exercise.module.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

class ArticleShareWeChatFriendClickListener implements View.OnClickListener {
  final ActicleItemDetaActivity activity;
  
  final Dialog dialog;
  
  ArticleShareWeChatFriendClickListener(ActicleItemDetaActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
    WindowManager.LayoutParams layoutParams = this.activity.getWindow().getAttributes();
    // The window attributes are read, changed and written back with setAttributes, since editing
    // the returned object alone does not update the window.
    layoutParams.alpha = 1.0F;
    this.activity.getWindow().setAttributes(layoutParams);
    // url, title and img are read at click time, so they must already be set on the activity when
    // the click comes.
    this.activity.shareUtils.shareWeb(this.activity, this.activity.url, this.activity.title, this.activity.img, "", 0);
  }
}
