/*
 * Connects MyCouponListActivity's view fields to the views in a layout: the title bar, three tabs
 * with their underlines, the coupon list, the no-data panel and its text. The constructor looks up
 * each id in source, failing when a required view is missing, and sets a click listener on each of
 * the three tabs while keeping those tab views in private fields. unbind nulls every activity
 * field, removes the three listeners through the saved views and clears target, so a second call
 * throws.
 */
package com.obvelix.exercise.module.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class MyCouponListActivity_ViewBinding<T extends MyCouponListActivity> implements Unbinder {
  protected T target;

  /**
   * The three tab views are held so unbind can detach their listeners.
   */
  private View viewTab1;

  private View viewTab2;

  private View viewTab3;

  @UiThread
  public MyCouponListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised if the id is absent from source.
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tvTitleBack, "field 'tvTitleBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleEdit = Utils.findRequiredViewAsType(source, R.id.tv_titleEdit, "field 'tvTitleEdit'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    // Tabs are looked up as plain views first so the same view gets both the typed field and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tab_1, "field 'tab1' and method 'onViewClicked'");
    target.tab1 = Utils.castView(view, R.id.tab_1, "field 'tab1'", TextView.class);
    viewTab1 = view;
    view.setOnClickListener(new MyCouponListUnusedTabClick(this,target));
    view = Utils.findRequiredView(source, R.id.tab_2, "field 'tab2' and method 'onViewClicked'");
    target.tab2 = Utils.castView(view, R.id.tab_2, "field 'tab2'", TextView.class);
    viewTab2 = view;
    view.setOnClickListener(new MyCouponListUsedTabClick(this,target));
    view = Utils.findRequiredView(source, R.id.tab_3, "field 'tab3' and method 'onViewClicked'");
    target.tab3 = Utils.castView(view, R.id.tab_3, "field 'tab3'", TextView.class);
    viewTab3 = view;
    view.setOnClickListener(new MyCouponListExpiredTabClick(this,target));
    // The underlines are plain Views, so no type cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleBack = null;
    target.tvTitle = null;
    target.tvTitleEdit = null;
    target.rvTitle = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.rvCoupon = null;
    target.ll_nodata = null;
    target.tv = null;

    // Listeners are removed through the saved views because the activity's tab fields were nulled
    // just above.
    viewTab1.setOnClickListener(null);
    viewTab1 = null;
    viewTab2.setOnClickListener(null);
    viewTab2 = null;
    viewTab3.setOnClickListener(null);
    viewTab3 = null;

    this.target = null;
  }
}
