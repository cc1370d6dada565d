/*
 * Hooks GuideActivity's three click targets, tv_login, tv_serviceClause and tv_oneKeyLogin, each
 * to its own listener object built with this binding and the target; no view fields are set on the
 * target. unbind removes the three listeners and drops the target.
 */
package com.obvelix.exercise.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  /**
   * These fields keep the three clicked views, so unbind can clear their listeners without another
   * lookup.
   */
  private View view2131297912;

  private View view2131298073;

  private View view2131297808;

  @UiThread
  public GuideActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source, with a message naming the click method.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'click'");
    view2131297912 = view;
    view.setOnClickListener(new GuideLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_serviceClause, "method 'click'");
    view2131298073 = view;
    view.setOnClickListener(new GuideServiceClauseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_oneKeyLogin, "method 'click'");
    view2131297808 = view;
    view.setOnClickListener(new GuideOneKeyLoginClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only listeners are cleared here, because no view fields were set on the target.
    view2131297912.setOnClickListener(null);
    view2131297912 = null;
    view2131298073.setOnClickListener(null);
    view2131298073 = null;
    view2131297808.setOnClickListener(null);
    view2131297808 = null;

    this.target = null;
  }
}
