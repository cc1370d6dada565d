/*
 * Binds the front and back image views of CoachNameAuthActivity and sends clicks on them and on
 * submit to onViewClicked through a DebouncingOnClickListener that drops rapid repeat clicks;
 * unbind clears the fields and listeners.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class CoachNameAuthActivity_ViewBinding<T extends CoachNameAuthActivity> implements Unbinder {
  protected T target;

  /**
   * The stored views exist only so that unbind can detach their listeners.
   */
  private View ivNameFrontView;

  private View ivNameBackView;

  private View submitView;

  @UiThread
  public CoachNameAuthActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.iv_name_front, "field 'ivNameFront' and method 'onViewClicked'");
    target.ivNameFront = Utils.castView(view, R.id.iv_name_front, "field 'ivNameFront'", ImageView.class);
    ivNameFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_name_back, "field 'ivNameBack' and method 'onViewClicked'");
    target.ivNameBack = Utils.castView(view, R.id.iv_name_back, "field 'ivNameBack'", ImageView.class);
    ivNameBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit is listened to but never assigned to a field of the activity.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's fields, then detaches the listeners, so that the views stop
    // referencing the activity.
    target.ivNameFront = null;
    target.ivNameBack = null;

    ivNameFrontView.setOnClickListener(null);
    ivNameFrontView = null;
    ivNameBackView.setOnClickListener(null);
    ivNameBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
