/*
 * Connects IntegralActivity to its layout: five views go into the activity's fields and seven get
 * click listeners, with tv_hint doing both. Each clickable view is also kept in a field here, so
 * unbind can detach its listener after nulling the activity's fields. unbind works once; after
 * that target is null and a repeat call throws.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class IntegralActivity_ViewBinding<T extends IntegralActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear their listeners.
   */
  private View hintView;
  private View topView;
  private View detailView;
  private View backView;
  private View giftView;
  private View exchangeView;
  private View mallView;

  @UiThread
  public IntegralActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each lookup that also needs a listener, so one findRequiredView call
    // serves both the field cast and the listener.
    View view;
    target.tvToptitle = Utils.findRequiredViewAsType(source, R.id.tv_toptitle, "field 'tvToptitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint' and method 'OnClick'");
    target.tvHint = Utils.castView(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    hintView = view;
    view.setOnClickListener(new IntegralActivityHintClickListener(this, target));
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.rvIntegral = Utils.findRequiredViewAsType(source, R.id.rv_integral, "field 'rvIntegral'", RecyclerView.class);
    // lin_top and the views after it get listeners only, with no activity field; a missing id
    // throws here and stops construction.
    view = Utils.findRequiredView(source, R.id.lin_top, "method 'OnClick'");
    topView = view;
    view.setOnClickListener(new IntegralActivityTopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lin_detail, "method 'OnClick'");
    detailView = view;
    view.setOnClickListener(new IntegralActivityDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new IntegralActivityBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lin_gift, "method 'OnClick'");
    giftView = view;
    view.setOnClickListener(new IntegralActivityGiftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lin_exchange, "method 'OnClick'");
    exchangeView = view;
    view.setOnClickListener(new IntegralActivityExchangeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lin_mall, "method 'OnClick'");
    mallView = view;
    view.setOnClickListener(new IntegralActivityMallClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvToptitle = null;
    target.tvHint = null;
    target.tvIntegral = null;
    target.tvGift = null;
    target.rvIntegral = null;

    // Clearing each listener before dropping the view means taps after unbind reach no listener
    // that holds the binding or target.
    hintView.setOnClickListener(null);
    hintView = null;
    topView.setOnClickListener(null);
    topView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    backView.setOnClickListener(null);
    backView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    mallView.setOnClickListener(null);
    mallView = null;

    // Nulled last, after every field and listener, so the guard above rejects a second unbind.
    this.target = null;
  }
}
