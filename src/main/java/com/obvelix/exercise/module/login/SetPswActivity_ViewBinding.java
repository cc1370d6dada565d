/*
 * Binds SetPswActivity's two password fields and two eye icons from the source view. It attaches
 * click listeners to both icons and the next button. unbind clears the target's fields, detaches
 * the listeners and drops the target, so it works once per binding.
 */
package com.obvelix.exercise.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class SetPswActivity_ViewBinding<T extends SetPswActivity> implements Unbinder {
  protected T target;

  /**
   * Views are kept here only so unbind can detach their click listeners.
   */
  private View ivSetpswView2131296782;

  private View ivResetpswCloseView2131296779;

  private View nextButtonView2131298147;

  @UiThread
  public SetPswActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.etSetpsw = Utils.findRequiredViewAsType(source, R.id.et_setpsw, "field 'etSetpsw'", EditText.class);
    target.etResetpsw = Utils.findRequiredViewAsType(source, R.id.et_resetpsw, "field 'etResetpsw'", EditText.class);
    View view;
    // A required view that is missing stops binding, and the quoted description appears in the
    // error.
    view = Utils.findRequiredView(source, R.id.iv_setpsw, "field 'ivSetpsw' and method 'click'");
    target.ivSetpsw = Utils.castView(view, R.id.iv_setpsw, "field 'ivSetpsw'", ImageView.class);
    ivSetpswView2131296782 = view;
    view.setOnClickListener(new SetPswPasswordToggleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_resetpsw_close, "field 'ivResetpswClose' and method 'click'");
    target.ivResetpswClose = Utils.castView(view, R.id.iv_resetpsw_close, "field 'ivResetpswClose'", ImageView.class);
    ivResetpswCloseView2131296779 = view;
    view.setOnClickListener(new SetPswConfirmToggleClickListener(this, target));
    // The next button gets a listener but no field in the target.
    view = Utils.findRequiredView(source, R.id.next_button, "method 'click'");
    nextButtonView2131298147 = view;
    view.setOnClickListener(new SetPswNextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSetpsw = null;
    target.etResetpsw = null;
    target.ivSetpsw = null;
    target.ivResetpswClose = null;

    ivSetpswView2131296782.setOnClickListener(null);
    ivSetpswView2131296782 = null;
    ivResetpswCloseView2131296779.setOnClickListener(null);
    ivResetpswCloseView2131296779 = null;
    nextButtonView2131298147.setOnClickListener(null);
    nextButtonView2131298147 = null;

    this.target = null;
  }
}
