/*
 * Binds NewCoachJobActivity's views from a source view. The constructor stores the sport list and
 * the container in the activity's fields and attaches a NewCoachJobAddClickListener to one
 * clickable view. unbind undoes each of these steps.
 */
package com.obvelix.exercise.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class NewCoachJobActivity_ViewBinding<T extends NewCoachJobActivity> implements Unbinder {
  protected T target;

  private View clickView;

  @UiThread
  public NewCoachJobActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvSport = Utils.findRequiredViewAsType(source, R.id.rv_sport, "field 'rvSport'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, 2131296831, "field 'container'", LinearLayout.class);
    // findRequiredView throws if source has no view with this id, so the layout must contain it.
    view = Utils.findRequiredView(source, 2131297548, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new NewCoachJobAddClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSport = null;
    target.container = null;

    // Clearing the listener lets the view drop its references to this binding and to the activity.
    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
