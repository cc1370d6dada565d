/*
 * Binds AuthCodeActivity's views and clicks: the constructor finds the required views in source,
 * stores tvResend, tvAuthPhone and etAuthPhone on the target, and attaches a listener object,
 * built with this binding and the target, to tv_resend, tv_submit and iv_clear. unbind reverses
 * all of it.
 */
package com.obvelix.exercise.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class AuthCodeActivity_ViewBinding<T extends AuthCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields keeps a view that got a listener, so unbind can clear it without
   * looking the view up again.
   */
  private View view2131298079;

  private View view2131298147;

  private View view2131296708;

  @UiThread
  public AuthCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is missing;
    // tv_resend is both a bound field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'click'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    view2131298079 = view;
    view.setOnClickListener(new AuthCodeResendClickListener(this, target));
    target.tvAuthPhone = Utils.findRequiredViewAsType(source, R.id.tv_auth_phone, "field 'tvAuthPhone'", TextView.class);
    target.etAuthPhone = Utils.findRequiredViewAsType(source, R.id.et_auth_phone, "field 'etAuthPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
    view2131298147 = view;
    view.setOnClickListener(new AuthCodeSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'click'");
    view2131296708 = view;
    view.setOnClickListener(new AuthCodeClearClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvResend = null;
    target.tvAuthPhone = null;
    target.etAuthPhone = null;

    // Clearing the listeners drops their references to the target they were built with.
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
    view2131298147.setOnClickListener(null);
    view2131298147 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;

    this.target = null;
  }
}
