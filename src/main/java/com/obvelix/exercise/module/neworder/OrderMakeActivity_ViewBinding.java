/*
 * Connects OrderMakeActivity's annotated view fields and its click handler to views in the
 * inflated layout, and can later undo that. The constructor looks up each required id in source
 * and assigns the result to the activity's field, and ButterKnife throws if a view is missing or
 * has the wrong type. Four clickable views also get a listener built from this binding and the
 * activity, and they are kept in private fields. unbind nulls the activity's fields, detaches
 * those listeners and drops the target, so a second call throws.
 */
package com.obvelix.exercise.module.neworder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.DiscreteScrollView;

public class OrderMakeActivity_ViewBinding<T extends OrderMakeActivity> implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Holds the tv_hint view so unbind can detach its listener.
   */
  private View view2131297866;

  /**
   * Holds the tv_card view so unbind can detach its listener.
   */
  private View view2131297631;

  /**
   * Holds the tv_ok view so unbind can detach its listener.
   */
  private View view2131298005;

  /**
   * Holds the iv_back view so unbind can detach its listener.
   */
  private View view2131296577;

  /**
   * Runs on the UI thread after the layout is set, because every lookup searches source. The
   * quoted descriptions are only used in the exception message when a lookup fails.
   */
  @UiThread
  public OrderMakeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", RecyclerView.class);
    target.tvNobuy = Utils.findRequiredViewAsType(source, R.id.tv_nobuy, "field 'tvNobuy'", TextView.class);
    target.linBuy = Utils.findRequiredViewAsType(source, R.id.lin_buy, "field 'linBuy'", LinearLayout.class);
    target.cityPicker = Utils.findRequiredViewAsType(source, R.id.city_picker, "field 'cityPicker'", DiscreteScrollView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View, cast into
    // the field, stored for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint' and method 'onViewClicked'");
    target.tvHint = Utils.castView(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view2131297866 = view;
    view.setOnClickListener(new OrderMakeCardDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
    view2131297631 = view;
    view.setOnClickListener(new OrderMakeCardClickListener(this, target));
    target.ivCon = Utils.findRequiredViewAsType(source, R.id.iv_con, "field 'ivCon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131298005 = view;
    view.setOnClickListener(new OrderMakeConfirmClickListener(this, target));
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivhead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.linLeft = Utils.findRequiredViewAsType(source, R.id.lin_left, "field 'linLeft'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    // iv_back has no field in the activity, so it is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new OrderMakeBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing the target at the end makes a second unbind fail here instead of dereferencing null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTime = null;
    target.tvClass = null;
    target.tvNobuy = null;
    target.linBuy = null;
    target.cityPicker = null;
    target.ivBg = null;
    target.tvCoach = null;
    target.tvShopname = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvMoney1 = null;
    target.tvHint = null;
    target.tvCard = null;
    target.ivCon = null;
    target.tvOk = null;
    target.ivhead = null;
    target.tvName = null;
    target.linLeft = null;
    target.ivEmpty = null;

    // The listeners were built with the activity, so removing them keeps the views from holding a
    // path back to it.
    view2131297866.setOnClickListener(null);
    view2131297866 = null;
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131298005.setOnClickListener(null);
    view2131298005 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;

    this.target = null;
  }
}
