/*
 * Binds ExerciseTimeActivity. tv_choose_time is stored in tvChooseTime, and it and btn_next both
 * send their clicks to onViewClicked. unbind clears the field, detaches both listeners and nulls
 * target, after which a second unbind throws.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ExerciseTimeActivity_ViewBinding<T extends ExerciseTimeActivity> implements Unbinder {
  protected T target;

  private View viewChooseTime;

  private View viewNext;

  @UiThread
  public ExerciseTimeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_choose_time, "field 'tvChooseTime' and method 'onViewClicked'");
    target.tvChooseTime = Utils.castView(view, R.id.tv_choose_time, "field 'tvChooseTime'", TextView.class);
    viewChooseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChooseTime = null;

    // The private copy is used here because tvChooseTime has already been nulled on the activity.
    viewChooseTime.setOnClickListener(null);
    viewChooseTime = null;
    viewNext.setOnClickListener(null);
    viewNext = null;

    this.target = null;
  }
}
