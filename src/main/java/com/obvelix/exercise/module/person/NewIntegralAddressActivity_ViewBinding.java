/*
 * Binds NewIntegralAddressActivity's views from a source view and releases them again. The
 * constructor looks up the city, address, user and phone views, casting each to its field type. It
 * also sets click listeners on the city and commit views, keeping both views so unbind can remove
 * the listeners. unbind nulls every bound field, listener and stored view and then the target, so
 * a second call throws.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class NewIntegralAddressActivity_ViewBinding<T extends NewIntegralAddressActivity> implements
        Unbinder {
  protected T target;

  private View cityClickView;

  private View submitClickView;

  @UiThread
  public NewIntegralAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description naming the field or method tied to the view, used in the
    // error if the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'click'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    cityClickView = view;
    view.setOnClickListener(new NewIntegralAddressCityClickListener(this, target));
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'",
        EditText.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'",
        EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'",
        EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'click'");
    submitClickView = view;
    view.setOnClickListener(new NewIntegralAddressCommitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCity = null;
    target.tvAddress = null;
    target.tvUser = null;
    target.tvPhone = null;

    cityClickView.setOnClickListener(null);
    cityClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    this.target = null;
  }
}
