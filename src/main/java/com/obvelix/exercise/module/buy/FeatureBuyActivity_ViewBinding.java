/*
 * Connects FeatureBuyActivity to its purchase layout. The constructor looks up twenty-two view
 * fields and attaches a separate listener class to seven clickable views: img_del, img_add,
 * ll_coupon1, ll_coupon2, tv_check_wx, tv_check_ali and tv_submit. Each of those listeners is
 * built from this binding and the activity. unbind nulls every field, detaches the seven listeners
 * and then forgets the target, so it may be called only once.
 */
package com.obvelix.exercise.module.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class FeatureBuyActivity_ViewBinding<T extends FeatureBuyActivity> implements Unbinder {
  protected T target;

  /**
   * The raw clickable views are kept apart from the typed target fields so unbind can still reach
   * them after those fields are nulled.
   */
  private View imgDelView;

  private View imgAddView;

  private View llCoupon1View;

  private View llCoupon2View;

  private View tvCheckWxView;

  private View tvCheckAliView;

  private View tvSubmitView;

  /**
   * Each clickable view is fetched once and serves both as the activity's typed field and as the
   * holder of its listener.
   */
  @UiThread
  public FeatureBuyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
    target.tvCoachname = Utils.findRequiredViewAsType(source, R.id.tv_coachname, "field 'tvCoachname'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvClasscount = Utils.findRequiredViewAsType(source, R.id.tv_classcount, "field 'tvClasscount'", TextView.class);
    // findRequiredView fetches the view and castView checks it against the field's type. The
    // quoted text names the field and method in the exception thrown when the id is missing or the
    // type is wrong.
    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'OnClick'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    imgDelView = view;
    view.setOnClickListener(new FeatureBuyDecreaseCountClick(this,target));
    // Views without a click handler go straight through findRequiredViewAsType and keep no extra
    // reference here.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'OnClick'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new FeatureBuyIncreaseCountClick(this,target));
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    target.tvCoupon1 = Utils.findRequiredViewAsType(source, R.id.tv_coupon1, "field 'tvCoupon1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon1, "field 'llCoupon1' and method 'OnClick'");
    target.llCoupon1 = Utils.castView(view, R.id.ll_coupon1, "field 'llCoupon1'", LinearLayout.class);
    llCoupon1View = view;
    view.setOnClickListener(new FeatureBuyCouponClick(this,target));
    target.tvCoupon2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon2, "field 'tvCoupon2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon2, "field 'llCoupon2' and method 'OnClick'");
    target.llCoupon2 = Utils.castView(view, R.id.ll_coupon2, "field 'llCoupon2'", LinearLayout.class);
    llCoupon2View = view;
    view.setOnClickListener(new FeatureBuyCashCouponClick(this,target));
    view = Utils.findRequiredView(source, R.id.tv_check_wx, "field 'tvCheckWx' and method 'OnClick'");
    target.tvCheckWx = Utils.castView(view, R.id.tv_check_wx, "field 'tvCheckWx'", TextView.class);
    tvCheckWxView = view;
    view.setOnClickListener(new FeatureBuyWxPayClick(this,target));
    view = Utils.findRequiredView(source, R.id.tv_check_ali, "field 'tvCheckAli' and method 'OnClick'");
    target.tvCheckAli = Utils.castView(view, R.id.tv_check_ali, "field 'tvCheckAli'", TextView.class);
    tvCheckAliView = view;
    view.setOnClickListener(new FeatureBuyAliPayClick(this,target));
    target.tvPromotionmore = Utils.findRequiredViewAsType(source, R.id.tv_promotionmore, "field 'tvPromotionmore'", TextView.class);
    target.tvPromorionHint = Utils.findRequiredViewAsType(source, R.id.tv_promorionHint, "field 'tvPromorionHint'", TextView.class);
    target.linPromotionmore = Utils.findRequiredViewAsType(source, R.id.lin_promotionmore, "field 'linPromotionmore'", LinearLayout.class);
    target.tvPayJian = Utils.findRequiredViewAsType(source, R.id.tv_pay_jian, "field 'tvPayJian'", TextView.class);
    target.tvPayTotal = Utils.findRequiredViewAsType(source, R.id.tv_pay_total, "field 'tvPayTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'OnClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new FeatureBuySubmitClick(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null only after a previous unbind, which makes a
    // repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the activity holding no references to views of the unbound layout.
    target.ivHead = null;
    target.tvClassname = null;
    target.tvCoachname = null;
    target.tvTotal = null;
    target.tvClasscount = null;
    target.imgDel = null;
    target.tvNum = null;
    target.imgAdd = null;
    target.tvShopname = null;
    target.tvPromotion = null;
    target.tvCoupon1 = null;
    target.llCoupon1 = null;
    target.tvCoupon2 = null;
    target.llCoupon2 = null;
    target.tvCheckWx = null;
    target.tvCheckAli = null;
    target.tvPromotionmore = null;
    target.tvPromorionHint = null;
    target.linPromotionmore = null;
    target.tvPayJian = null;
    target.tvPayTotal = null;
    target.tvSubmit = null;

    // Listeners are detached through the saved views, because the typed fields above are already
    // null at this point.
    imgDelView.setOnClickListener(null);
    imgDelView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    llCoupon1View.setOnClickListener(null);
    llCoupon1View = null;
    llCoupon2View.setOnClickListener(null);
    llCoupon2View = null;
    tvCheckWxView.setOnClickListener(null);
    tvCheckWxView = null;
    tvCheckAliView.setOnClickListener(null);
    tvCheckAliView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // Cleared last, so an exception in the steps above leaves the binding still marked as bound.
    this.target = null;
  }
}
