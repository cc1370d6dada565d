/*
 * Looks up the phone input and four clickable views when constructed, gives each view its own
 * debounced listener ending in RegisterActivity.click, and keeps the views so unbind can detach
 * them. Utils.findRequired* throws if an id is missing from the layout, so a layout change can
 * fail at bind time.
 */
package com.obvelix.exercise.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

/**
 * Binds the phone field and routes next, clear, clause and login clicks to RegisterActivity.click.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Nulled at the end of unbind and used as the marker that bindings are already cleared.
   */
  protected T target;

  private View nextButtonView;

  private View clearView;

  private View clauseView;

  private View loginView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_button, "method 'click'");
    nextButtonView = view;
    view.setOnClickListener(new RegisterNextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_clear_account, "method 'click'");
    clearView = view;
    view.setOnClickListener(new RegisterClearAccountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_serviceClause, "method 'click'");
    clauseView = view;
    view.setOnClickListener(new RegisterServiceClauseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'click'");
    loginView = view;
    view.setOnClickListener(new RegisterLoginClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etRegisterPhone = null;

    // Listeners are removed before the view references are dropped, since each listener holds the
    // activity.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    clauseView.setOnClickListener(null);
    clauseView = null;
    loginView.setOnClickListener(null);
    loginView = null;

    this.target = null;
  }
}
