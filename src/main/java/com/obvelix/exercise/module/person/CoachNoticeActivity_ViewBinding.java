/*
 * Connects the confirm button of CoachNoticeActivity to its no-argument onViewClicked through a
 * debouncing listener, which drops rapid repeat clicks.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class CoachNoticeActivity_ViewBinding<T extends CoachNoticeActivity> implements Unbinder {
  protected T target;

  private View confirmView;

  @UiThread
  public CoachNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found only for its listener; the activity has no field for it, and a missing id
    // throws here.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws; otherwise the listener is removed and the target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
