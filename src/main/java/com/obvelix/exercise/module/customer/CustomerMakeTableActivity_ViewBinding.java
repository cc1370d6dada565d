/*
 * Attaches debounced click listeners to the rl_day_set and rl_month_set rows, forwarding both to
 * the activity's onViewClicked, and removes them in unbind. No view fields are assigned on the
 * activity.
 */
package com.obvelix.exercise.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class CustomerMakeTableActivity_ViewBinding<T extends CustomerMakeTableActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach this row's listener.
   */
  private View daySetView;

  private View monthSetView;

  @UiThread
  public CustomerMakeTableActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_day_set, "method 'onViewClicked'");
    daySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month_set, "method 'onViewClicked'");
    monthSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    daySetView.setOnClickListener(null);
    daySetView = null;
    monthSetView.setOnClickListener(null);
    monthSetView = null;

    this.target = null;
  }
}
