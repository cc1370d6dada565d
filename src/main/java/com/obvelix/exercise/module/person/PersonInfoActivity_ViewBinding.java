/*
 * Binds PersonInfoActivity's avatar view and nickname field and attaches a listener to btn_next,
 * keeping that view so unbind can detach the listener.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;

public class PersonInfoActivity_ViewBinding<T extends PersonInfoActivity> implements Unbinder {
  protected T target;

  private View view2131296927;

  @UiThread
  public PersonInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    // btn_next has no field in the activity; it is looked up only for the listener, and a missing
    // id throws at bind time.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'click'");
    view2131296927 = view;
    view.setOnClickListener(new PersonInfoNextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target set to null marks a finished unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHeadimg = null;
    target.etNickname = null;

    view2131296927.setOnClickListener(null);
    view2131296927 = null;

    this.target = null;
  }
}
