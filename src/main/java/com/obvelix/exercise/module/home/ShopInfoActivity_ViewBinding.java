/*
 * Looks up each view of the shop detail screen by resource id in a source view, stores it in the
 * matching field of a ShopInfoActivity target and attaches click listeners to the tappable ones,
 * then undoes all of it in unbind. The constructor does every lookup once, in the order shown, and
 * stops at the first id that is missing or has the wrong type. Views that got a listener are also
 * kept in this object's own fields, because unbind needs them to detach the listeners after the
 * target's fields are cleared. Calling unbind a second time throws, since target is set to null at
 * the end of the first call.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.jude.rollviewpager.RollPagerView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.PileLayout;

public class ShopInfoActivity_ViewBinding<T extends ShopInfoActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; it becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the listener set on the first tab; the other private View fields
   * below do the same job for their own clickable views.
   */
  private View tab1View;

  private View tab2View;

  private View tab3View;

  private View tab4View;

  private View tab5View;

  private View buyView;

  private View submitView;

  private View clickView1;

  private View clickView2;

  private View clickView3;

  private View clickView4;

  private View clickView5;

  private View clickView6;

  /**
   * Each Utils lookup throws an IllegalStateException naming the quoted field or method if the id
   * is absent from source or the view cannot be cast. A layout change that drops or retypes one of
   * these views therefore makes binding fail here rather than later.
   */
  @UiThread
  public ShopInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it untyped, castView narrows it
    // when the target also needs a typed field, and the same reference is stored so unbind can
    // reach it.
    View view;
    target.rpvShop = Utils.findRequiredViewAsType(source, R.id.rpv_shop, "field 'rpvShop'", RollPagerView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.fblShop = Utils.findRequiredViewAsType(source, R.id.fbl_shop, "field 'fblShop'", FlexboxLayout.class);
    target.tvShopManager = Utils.findRequiredViewAsType(source, R.id.tv_shop_manager, "field 'tvShopManager'", TextView.class);
    target.ivShopManager = Utils.findRequiredViewAsType(source, R.id.iv_shop_manager, "field 'ivShopManager'", CircleImageView.class);
    target.tvShopSize = Utils.findRequiredViewAsType(source, R.id.tv_shop_size, "field 'tvShopSize'", TextView.class);
    target.tvShopPeople = Utils.findRequiredViewAsType(source, R.id.tv_shop_people, "field 'tvShopPeople'", TextView.class);
    target.pb1 = Utils.findRequiredViewAsType(source, R.id.pb1, "field 'pb1'", ProgressBar.class);
    // ivShopStatus is bound to the tv_shop_status id and typed as TextView, so the activity's
    // field must be declared as TextView or one of its supertypes for this assignment to compile.
    target.ivShopStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_status, "field 'ivShopStatus'", TextView.class);
    target.tvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'tvFunction'", TextView.class);
    target.tvYouyang = Utils.findRequiredViewAsType(source, R.id.tv_youyang, "field 'tvYouyang'", TextView.class);
    target.tvStrong = Utils.findRequiredViewAsType(source, R.id.tv_strong, "field 'tvStrong'", TextView.class);
    target.rvJiaolian = Utils.findRequiredViewAsType(source, R.id.rv_jiaolian, "field 'rvJiaolian'", RecyclerView.class);
    target.tvTitleFunction = Utils.findRequiredViewAsType(source, R.id.tv_title_fuction, "field 'tvTitleFunction'", TextView.class);
    target.tvTitleYouyang = Utils.findRequiredViewAsType(source, R.id.tv_title_youyang, "field 'tvTitleYouyang'", TextView.class);
    target.tvTitleStrength = Utils.findRequiredViewAsType(source, R.id.tv_title_strength, "field 'tvTitleStrength'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The five tabs are bound the same way, and each gets its own listener class built with this
    // binding and the target.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onViewClicked'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", TextView.class);
    tab1View = view;
    view.setOnClickListener(new ShopInfoFirstDayTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onViewClicked'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", TextView.class);
    tab2View = view;
    view.setOnClickListener(new ShopInfoSecondDayTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onViewClicked'");
    target.tab3 = Utils.castView(view, R.id.tab3, "field 'tab3'", TextView.class);
    tab3View = view;
    view.setOnClickListener(new ShopInfoThirdDayTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'onViewClicked'");
    target.tab4 = Utils.castView(view, R.id.tab4, "field 'tab4'", TextView.class);
    tab4View = view;
    view.setOnClickListener(new ShopInfoFourthDayTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab5, "field 'tab5' and method 'onViewClicked'");
    target.tab5 = Utils.castView(view, R.id.tab5, "field 'tab5'", TextView.class);
    tab5View = view;
    view.setOnClickListener(new ShopInfoFifthDayTabClickListener(this, target));
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.pile = Utils.findRequiredViewAsType(source, R.id.pile, "field 'pile'", PileLayout.class);
    target.llTraining = Utils.findRequiredViewAsType(source, R.id.id_train, "field 'llTraining'", LinearLayout.class);
    // tvBuy and, further down, tvSubmit follow the tab pattern: a typed field on the target plus a
    // listener that this object must remove later.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new ShopInfoBuyClickListener(this, target));
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'line1'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line_2, "field 'line2'", LinearLayout.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line_3, "field 'line3'", LinearLayout.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line_4, "field 'line4'", LinearLayout.class);
    target.rv_result = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rv_result'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.line_4_img, "field 'img'", ImageView.class);
    target.tvPayJian = Utils.findRequiredViewAsType(source, R.id.tv_payjian, "field 'tvPayJian'", TextView.class);
    target.pb2 = Utils.findRequiredViewAsType(source, R.id.pb2, "field 'pb2'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new ShopInfoSubmitClickListener(this, target));
    target.lineReserShop = Utils.findRequiredViewAsType(source, R.id.line_reser_shop, "field 'lineReserShop'", LinearLayout.class);
    // From here on the views have no field in the activity and only get a listener, so the
    // clickViewN fields are the only references this binding keeps to them.
    view = Utils.findRequiredView(source, R.id.tv_alljiaolian, "method 'onViewClicked'");
    clickView1 = view;
    // The same listener class is attached here and to clickView5 and clickView6, so all three taps
    // go through one path.
    view.setOnClickListener(new ShopInfoBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_best_coach, "method 'onViewClicked'");
    clickView2 = view;
    view.setOnClickListener(new ShopInfoBestCoachClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_pingjia, "method 'onViewClicked'");
    clickView3 = view;
    view.setOnClickListener(new ShopInfoAssessClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_gonggao, "method 'onViewClicked'");
    clickView4 = view;
    view.setOnClickListener(new ShopInfoNoticeClickListener(this, target));
    // The shop address (map) and phone rows, which the activity's handler has cases for.
    view = Utils.findRequiredView(source, 2131296785, "method 'onViewClicked'");
    clickView5 = view;
    view.setOnClickListener(new ShopInfoBindingClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296789, "method 'onViewClicked'");
    clickView6 = view;
    view.setOnClickListener(new ShopInfoBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the null check and all the clearing work on one reference.
    T target = this.target;
    // Rejects a second unbind, which would otherwise fail on the already-null View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Clears every field the constructor set on the activity, so views from this layout can no
    // longer be reached through it after unbind.
    target.rpvShop = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.fblShop = null;
    target.tvShopManager = null;
    target.ivShopManager = null;
    target.tvShopSize = null;
    target.tvShopPeople = null;
    target.pb1 = null;
    target.ivShopStatus = null;
    target.tvFunction = null;
    target.tvYouyang = null;
    target.tvStrong = null;
    target.rvJiaolian = null;
    target.tvTitleFunction = null;
    target.tvTitleYouyang = null;
    target.tvTitleStrength = null;
    target.rvContent = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
    target.tab5 = null;
    target.llNoData = null;
    target.pile = null;
    target.llTraining = null;
    target.tvBuy = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.rv_result = null;
    target.img = null;
    target.tvPayJian = null;
    target.pb2 = null;
    target.tvSubmit = null;
    target.lineReserShop = null;

    // Each listener is removed before its view reference is dropped; otherwise the view would keep
    // a listener that was built with this binding and the target.
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
    tab4View.setOnClickListener(null);
    tab4View = null;
    tab5View.setOnClickListener(null);
    tab5View = null;
    buyView.setOnClickListener(null);
    buyView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
    clickView6.setOnClickListener(null);
    clickView6 = null;

    // Set to null last; the check at the top of unbind relies on this to reject a repeated call.
    this.target = null;
  }
}
