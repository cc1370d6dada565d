/*
 * Connects ReserveActivity's views for ButterKnife. The constructor looks up each required view in
 * source and stores it on target, casting it where the field has a narrower type. It gives the
 * three tab rows and the back view a listener object each, built from this binding and the target,
 * and keeps those four views in private fields. unbind nulls every target field, removes the four
 * listeners and clears target, so a repeated call throws IllegalStateException.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ReserveActivity_ViewBinding<T extends ReserveActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners from the exact views they were set on.
   */
  private View viewLineTop1;

  private View viewLineTop2;

  private View viewLineTop3;

  private View viewBack;

  @UiThread
  public ReserveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvReserve = Utils.findRequiredViewAsType(source, R.id.rv_reserve, "field 'rvReserve'", RecyclerView.class);
    target.rvShopReserve = Utils.findRequiredViewAsType(source, R.id.rv_shop_reserve, "field 'rvShopReserve'", RecyclerView.class);
    target.rvPtcpReserve = Utils.findRequiredViewAsType(source, R.id.rv_ptcp_reserve, "field 'rvPtcpReserve'", RecyclerView.class);
    target.llReserve = Utils.findRequiredViewAsType(source, R.id.ll_reserve, "field 'llReserve'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'tvTop1'", TextView.class);
    // viewTop1 is declared as a plain View, so no cast is needed here.
    target.viewTop1 = Utils.findRequiredView(source, R.id.view_top1, "field 'viewTop1'");
    // Each tab row is found once and used twice: castView checks that it is a LinearLayout for the
    // lineTop1 field, and the same view receives the click listener. The description text names
    // both uses in the error raised for a missing or mistyped view.
    view = Utils.findRequiredView(source, R.id.line_top1, "field 'lineTop1' and method 'onViewClicked'");
    target.lineTop1 = Utils.castView(view, R.id.line_top1, "field 'lineTop1'", LinearLayout.class);
    viewLineTop1 = view;
    view.setOnClickListener(new ReserveActivityShopTabClickListener(this, target));
    target.tvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'tvTop2'", TextView.class);
    target.viewTop2 = Utils.findRequiredView(source, R.id.view_top2, "field 'viewTop2'");
    view = Utils.findRequiredView(source, R.id.line_top2, "field 'lineTop2' and method 'onViewClicked'");
    target.lineTop2 = Utils.castView(view, R.id.line_top2, "field 'lineTop2'", LinearLayout.class);
    viewLineTop2 = view;
    view.setOnClickListener(new ReserveActivityRegularClassTabClickListener(this, target));
    target.tvTop3 = Utils.findRequiredViewAsType(source, R.id.tv_top3, "field 'tvTop3'", TextView.class);
    target.viewTop3 = Utils.findRequiredView(source, R.id.view_top3, "field 'viewTop3'");
    view = Utils.findRequiredView(source, R.id.line_top3, "field 'lineTop3' and method 'onViewClicked'");
    target.lineTop3 = Utils.castView(view, R.id.line_top3, "field 'lineTop3'", LinearLayout.class);
    viewLineTop3 = view;
    view.setOnClickListener(new ReserveActivityPtcpTabClickListener(this, target));
    // The back view has no field on the target; only viewBack holds it, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new ReserveActivityBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvReserve = null;
    target.rvShopReserve = null;
    target.rvPtcpReserve = null;
    target.llReserve = null;
    target.llNoData = null;
    target.tv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvTop1 = null;
    target.viewTop1 = null;
    target.lineTop1 = null;
    target.tvTop2 = null;
    target.viewTop2 = null;
    target.lineTop2 = null;
    target.tvTop3 = null;
    target.viewTop3 = null;
    target.lineTop3 = null;

    // Listeners are removed before the stored views are dropped, so no view keeps a listener that
    // references the target.
    viewLineTop1.setOnClickListener(null);
    viewLineTop1 = null;
    viewLineTop2.setOnClickListener(null);
    viewLineTop2 = null;
    viewLineTop3.setOnClickListener(null);
    viewLineTop3 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // A null target marks this binding as cleared for the check at the start of unbind.
    this.target = null;
  }
}
