/*
 * Binds OrderDetailActivity's ten TextViews from the root view by id and nulls them again on
 * unbind. Each lookup throws an exception quoting the field name if the view is missing or is not
 * a TextView. No listeners are set, so unbind only clears the fields and the target, and it throws
 * if called twice.
 */
package com.obvelix.exercise.module.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id stops binding at that lookup with an exception, so the fields after it stay
    // unset.
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvOrderPaytype = Utils.findRequiredViewAsType(source, R.id.tvOrderPaytype, "field 'tvOrderPaytype'", TextView.class);
    target.tvGoodMoney = Utils.findRequiredViewAsType(source, R.id.tvGoodMoney, "field 'tvGoodMoney'", TextView.class);
    target.tvJianMoney = Utils.findRequiredViewAsType(source, R.id.tvJianMoney, "field 'tvJianMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    target.tvPs = Utils.findRequiredViewAsType(source, R.id.tvPs, "field 'tvPs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGoodName = null;
    target.tvOrderStatus = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvOrderPaytype = null;
    target.tvGoodMoney = null;
    target.tvJianMoney = null;
    target.tvPayMoney = null;
    target.tvPs = null;

    // Clearing target is what makes a second unbind throw at the check above instead of nulling
    // fields again.
    this.target = null;
  }
}
