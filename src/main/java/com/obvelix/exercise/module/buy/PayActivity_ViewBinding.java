/*
 * Binds PayActivity's views from the inflated layout into its fields and gives each tappable view
 * its own click listener, then undoes all of it in unbind. The constructor finds every view
 * through ButterKnife's Utils, which throws if an id is missing or the view has the wrong type, so
 * the layout must contain all of them. Each view that gets a listener is also kept in a private
 * field here, because unbind has to detach those listeners itself. unbind must come after
 * construction and works once; a second call throws IllegalStateException.
 */
package com.obvelix.exercise.module.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvelix.exercise.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; that null is what the guard there checks.
   */
  protected T target;

  /**
   * Each private View field holds a view that got a click listener so unbind can detach it; for
   * tvprotacol, tvSure1 and tvCancel these fields are the only reference kept.
   */
  private View viewCheckWx;

  private View viewCheckAli;

  private View viewCoupon;

  private View viewCoupon1;

  private View viewCheck;

  private View viewProtocol;

  private View viewSure;

  private View viewCancel;

  @UiThread
  public PayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable id: found once, cast into the target field where one exists,
    // stored in a private field, then given its listener.
    View view;
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
    target.tvCardGym = Utils.findRequiredViewAsType(source, R.id.tvCardGym, "field 'tvCardGym'", TextView.class);
    target.tvGymAddress = Utils.findRequiredViewAsType(source, R.id.tvGymAddress, "field 'tvGymAddress'", TextView.class);
    target.tvGymTime = Utils.findRequiredViewAsType(source, R.id.tvGymTime, "field 'tvGymTime'", TextView.class);
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tvCardMoney, "field 'tvCardMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    target.tvMemoTime = Utils.findRequiredViewAsType(source, R.id.tvMemoTime, "field 'tvMemoTime'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tvMemo, "field 'tvMemo'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.tvPayJian = Utils.findRequiredViewAsType(source, R.id.tvPayJian, "field 'tvPayJian'", TextView.class);
    target.tvPayTotal = Utils.findRequiredViewAsType(source, R.id.tvPayTotal, "field 'tvPayTotal'", TextView.class);
    // The description string only shows up in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tvCheckWx, "field 'tvCheckWx' and method 'onViewClicked'");
    target.tvCheckWx = Utils.castView(view, R.id.tvCheckWx, "field 'tvCheckWx'", TextView.class);
    viewCheckWx = view;
    view.setOnClickListener(new PayActivityWxPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvCheckAli, "field 'tvCheckAli' and method 'onViewClicked'");
    target.tvCheckAli = Utils.castView(view, R.id.tvCheckAli, "field 'tvCheckAli'", TextView.class);
    viewCheckAli = view;
    view.setOnClickListener(new PayActivityAliPayClickListener(this, target));
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    target.tvCardPrice = Utils.findRequiredViewAsType(source, R.id.tvCardPrice, "field 'tvCardPrice'", TextView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tvCardTime, "field 'tvCardTime'", TextView.class);
    target.tvCardOrignalPrice = Utils.findRequiredViewAsType(source, R.id.tvCardOrignalPrice, "field 'tvCardOrignalPrice'", TextView.class);
    // The message names the field ll_coupon, but the lookup uses the id llCoupon; only the id
    // matters for finding the view.
    view = Utils.findRequiredView(source, R.id.llCoupon, "field 'll_coupon' and method 'onViewClicked'");
    target.ll_coupon = Utils.castView(view, R.id.llCoupon, "field 'll_coupon'", LinearLayout.class);
    viewCoupon = view;
    view.setOnClickListener(new PayActivityCouponClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llCoupon1, "field 'll_coupon1' and method 'onViewClicked'");
    target.ll_coupon1 = Utils.castView(view, R.id.llCoupon1, "field 'll_coupon1'", LinearLayout.class);
    viewCoupon1 = view;
    view.setOnClickListener(new PayActivityCashCouponClickListener(this, target));
    target.tvCoupon1 = Utils.findRequiredViewAsType(source, R.id.tvCoupon1, "field 'tvCoupon1'", TextView.class);
    // check is a CheckBox, yet it also gets a click listener, so taps reach onViewClicked as well.
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onViewClicked'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", CheckBox.class);
    viewCheck = view;
    view.setOnClickListener(new PayActivityAgreeCheckClickListener(this, target));
    // These three ids bind only a click handler, so there is no castView and no target field.
    view = Utils.findRequiredView(source, R.id.tvprotacol, "method 'onViewClicked'");
    viewProtocol = view;
    view.setOnClickListener(new PayActivityMemberAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvSure1, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new PayActivitySubmitOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new PayActivityCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local once, so the guard and the clearing below act on the same target.
    T target = this.target;
    // Makes unbind single-use: after the first call this.target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields drops its references to the views bound above.
    target.ivCard = null;
    target.tvCardGym = null;
    target.tvGymAddress = null;
    target.tvGymTime = null;
    target.tvCardMoney = null;
    target.tvPayMoney = null;
    target.tvMemoTime = null;
    target.tvMemo = null;
    target.tvCoupon = null;
    target.tvPayJian = null;
    target.tvPayTotal = null;
    target.tvCheckWx = null;
    target.tvCheckAli = null;
    target.tvCardName = null;
    target.tvCardPrice = null;
    target.tvCardTime = null;
    target.tvCardOrignalPrice = null;
    target.ll_coupon = null;
    target.ll_coupon1 = null;
    target.tvCoupon1 = null;
    target.check = null;

    // Listeners are detached before each field is nulled, since afterwards the view can no longer
    // be reached here.
    viewCheckWx.setOnClickListener(null);
    viewCheckWx = null;
    viewCheckAli.setOnClickListener(null);
    viewCheckAli = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewCoupon1.setOnClickListener(null);
    viewCoupon1 = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    // Cleared last, so a repeated call trips the guard above.
    this.target = null;
  }
}
