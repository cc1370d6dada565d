/*
 * Opens Relevance3Activity unless relationType is set to a value other than "1"; in that case a
 * toast refuses linking to another user.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import com.obvelix.exercise.utils.ToastUtils;

class Relevance6StartRelevance3Click implements View.OnClickListener {
  final Relevance6Activity activity;

  Relevance6StartRelevance3Click(Relevance6Activity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // A null relationType is treated like "1" and also opens the screen.
    if (activity.relationType != null) {
            if (activity.relationType.equals("1")) {
                activity.launchActivity(Relevance3Activity.class);
            } else {
                ToastUtils.show(activity, "您已是九炼子用户不能关联其他用户");
            }
        } else {
            activity.launchActivity(Relevance3Activity.class);
        }
  }
}
