/*
 * Binds the nine views of CoachReserveActivity's layout to its fields, casting each one to its
 * field's type. No click listeners are set here, because the activity's initView installs them.
 * unbind nulls every field and drops the target, so a second call throws IllegalStateException.
 */
package com.obvelix.exercise.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.MyWheelView;

public class CoachReserveActivity_ViewBinding<T extends CoachReserveActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CoachReserveActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tvType2'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
    // view1 and view2 are bound as plain View, so no type is checked for them.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    // The wheelview id must be a MyWheelView in the layout, or the cast check fails.
    target.wheelview = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'wheelview'", MyWheelView.class);
    target.tvCanle = Utils.findRequiredViewAsType(source, R.id.tv_canle, "field 'tvCanle'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvType1 = null;
    target.tvType2 = null;
    target.tvTime1 = null;
    target.view1 = null;
    target.tvTime2 = null;
    target.view2 = null;
    target.wheelview = null;
    target.tvCanle = null;
    target.tvOk = null;

    // Dropping the target is what makes a repeated unbind throw.
    this.target = null;
  }
}
