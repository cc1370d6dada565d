/*
 * ButterKnife binding for GiftDetailActivity. The constructor looks up each annotated view in the
 * root and stores it in the activity's field, and unbind sets those fields back to null.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.obvelix.exercise.R;

public class GiftDetailActivity_ViewBinding<T extends GiftDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GiftDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing from the
    // layout or the view is of another type.
    target.rpvShop = Utils.findRequiredViewAsType(source, R.id.rpv_shop, "field 'rpvShop'", RollPagerView.class);
    target.shopTitleImg = Utils.findRequiredViewAsType(source, R.id.shop_title_img, "field 'shopTitleImg'", ImageView.class);
    target.tvGiftname = Utils.findRequiredViewAsType(source, R.id.tv_giftname, "field 'tvGiftname'", TextView.class);
    target.tvIntegralcount = Utils.findRequiredViewAsType(source, R.id.tv_integralcount, "field 'tvIntegralcount'", TextView.class);
    target.tvGiftprice = Utils.findRequiredViewAsType(source, R.id.tv_giftprice, "field 'tvGiftprice'", TextView.class);
    target.tvExchangtime = Utils.findRequiredViewAsType(source, R.id.tv_exchangtime, "field 'tvExchangtime'", TextView.class);
    target.rvExchange = Utils.findRequiredViewAsType(source, R.id.rv_exchange, "field 'rvExchange'", RecyclerView.class);
    target.rvExchange1 = Utils.findRequiredViewAsType(source, R.id.rv_exchange1, "field 'rvExchange1'", RecyclerView.class);
    target.tvClockin = Utils.findRequiredViewAsType(source, R.id.tv_clockin, "field 'tvClockin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call: once the target is cleared, unbind throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rpvShop = null;
    target.shopTitleImg = null;
    target.tvGiftname = null;
    target.tvIntegralcount = null;
    target.tvGiftprice = null;
    target.tvExchangtime = null;
    target.rvExchange = null;
    target.rvExchange1 = null;
    target.tvClockin = null;

    // Reset last so a repeated unbind is caught by the check above.
    this.target = null;
  }
}
