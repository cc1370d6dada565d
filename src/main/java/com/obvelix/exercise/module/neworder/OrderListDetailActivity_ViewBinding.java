/*
 * Connects OrderListDetailActivity's ten views to its package-visible fields by id and clears them
 * in unbind. No listeners are attached here, since initView sets its own. A required lookup throws
 * at bind time if an id is missing from the inflated layout or its view isn't of the requested
 * type. unbind nulls every field and then the target, so it can run only once.
 */
package com.obvelix.exercise.module.neworder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class OrderListDetailActivity_ViewBinding<T extends OrderListDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderListDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each assignment writes straight into the activity's field, so the field names and types
    // there must match.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvCancle1 = Utils.findRequiredViewAsType(source, R.id.tv_cancle1, "field 'tvCancle1'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    // linearLayout is the only field bound as a LinearLayout, and all the others are TextViews.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvType = null;
    target.tvCancle = null;
    target.tvCancle1 = null;
    target.tvState = null;
    target.tvOk = null;
    target.linearLayout = null;
    target.tvHint = null;

    this.target = null;
  }
}
