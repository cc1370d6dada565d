/*
 * Connects ChooseCoachActivity's views. The constructor finds rv_coach, throwing if it is missing,
 * and stores it in target.rvCoach. It attaches listener objects built from this binding and the
 * target to iv_back and icon_send, and keeps those two views. unbind removes the listeners and
 * clears every reference, and it may run only once.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ChooseCoachActivity_ViewBinding<T extends ChooseCoachActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  private View viewIconSend;

  @UiThread
  public ChooseCoachActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvCoach = Utils.findRequiredViewAsType(source, R.id.rv_coach, "field 'rvCoach'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The view is kept so that unbind can remove its listener later.
    viewIvBack = view;
    view.setOnClickListener(new ChooseCoachActivityBackClick(this, target));
    view = Utils.findRequiredView(source, R.id.icon_send, "method 'onViewClicked'");
    viewIconSend = view;
    view.setOnClickListener(new ChooseCoachActivitySendClick(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCoach = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIconSend.setOnClickListener(null);
    viewIconSend = null;

    this.target = null;
  }
}
