/*
 * Connects ReserSuccActivity's three TextView fields and four clickable views for ButterKnife. The
 * constructor looks up each required view in source and assigns the text views to target. It gives
 * each clickable view its own listener object, built from this binding and the target, and keeps
 * that view in a private field. unbind reverses this: it nulls the target's fields, removes each
 * stored view's listener and finally clears target, so a repeated call throws
 * IllegalStateException.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ReserSuccActivity_ViewBinding<T extends ReserSuccActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener from the same view instance it was set on.
   */
  private View viewRight;

  private View viewBack;

  private View viewText1;

  private View viewText2;

  @UiThread
  public ReserSuccActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    viewRight = view;
    view.setOnClickListener(new ReserSuccMoreClick(this, target));
    view = Utils.findRequiredView(source, 2131297502, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new ReserSuccDoneClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onViewClicked'");
    viewText1 = view;
    view.setOnClickListener(new ReserSuccRiskAssessClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'onViewClicked'");
    viewText2 = view;
    view.setOnClickListener(new ReserSuccServiceTermsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_time = null;
    target.tv_shopname = null;
    target.tv_address = null;

    // Listeners are removed before the references are dropped, since each listener was built with
    // the target and would otherwise stay reachable from the view.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewText1.setOnClickListener(null);
    viewText1 = null;
    viewText2.setOnClickListener(null);
    viewText2 = null;

    this.target = null;
  }
}
