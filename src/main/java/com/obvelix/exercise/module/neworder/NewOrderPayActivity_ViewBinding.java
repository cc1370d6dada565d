/*
 * Connects NewOrderPayActivity's views to its package-visible fields by id, attaches click
 * listeners to the four clickable views, and undoes all of it in unbind. The constructor assigns
 * the activity's fields directly, so those fields must keep their names and types. A required
 * lookup throws at bind time if an id is missing from the layout or its view is of another type.
 * unbind clears the fields and listeners and can run only once.
 */
package com.obvelix.exercise.module.neworder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class NewOrderPayActivity_ViewBinding<T extends NewOrderPayActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewCheckWx;

  private View viewCheckAli;

  private View viewOk;

  private View viewHint;

  @UiThread
  public NewOrderPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_check_wx, "field 'tvCheckWx' and method 'onViewClicked'");
    target.tvCheckWx = Utils.castView(view, R.id.tv_check_wx, "field 'tvCheckWx'", TextView.class);
    viewCheckWx = view;
    // Each listener receives both this binding and the activity.
    view.setOnClickListener(new NewOrderPayWeChatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_check_ali, "field 'tvCheckAli' and method 'onViewClicked'");
    target.tvCheckAli = Utils.castView(view, R.id.tv_check_ali, "field 'tvCheckAli'", TextView.class);
    viewCheckAli = view;
    view.setOnClickListener(new NewOrderPayAlipayClickListener(this, target));
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tv_ok and tv_hint have no field in the activity. They are looked up only so their listeners
    // can be attached and later removed.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    viewOk = view;
    view.setOnClickListener(new NewOrderPayCreateOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_hint, "method 'onViewClicked'");
    viewHint = view;
    view.setOnClickListener(new NewOrderPayCallShopClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCheckWx = null;
    target.tvCheckAli = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvPrice1 = null;
    target.tvMoney = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // into the activity.
    viewCheckWx.setOnClickListener(null);
    viewCheckWx = null;
    viewCheckAli.setOnClickListener(null);
    viewCheckAli = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewHint.setOnClickListener(null);
    viewHint = null;

    this.target = null;
  }
}
