/*
 * Binds the views of a shop-detail activity layout into fields of the target activity and attaches
 * click listeners to seven of them. The constructor looks up each view by resource id in the
 * source view, casts it to the declared type and stores it on the target. For clickable views it
 * also keeps the view in a private field so that unbind can later detach the listener. unbind must
 * be called at most once, after the constructor, and sets back to null every target field the
 * constructor filled.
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
import com.obvelix.exercise.widget.MyListView;
import com.obvelix.exercise.widget.PileLayout;

public class NewShopInfo_activity_ViewBinding<T extends NewShopInfo_activity> implements Unbinder {
  /**
   * The activity being bound: set by the constructor and reset to null by unbind, which uses that
   * null to detect a second call.
   */
  protected T target;

  /**
   * Holds the address view only so unbind can remove its click listener; the other six view fields
   * below do the same for their own clickable views.
   */
  private View shopAddressView;

  private View shopPhoneView;

  private View submitView;

  private View assessView;

  private View cardMoreView;

  private View buyView;

  private View cardView;

  /**
   * Each lookup goes through ButterKnife's Utils, which throws IllegalStateException with the
   * quoted description if the id is absent from source or the view has another type. A layout
   * change that drops or retypes any of these views therefore fails here, not later as a null
   * field.
   */
  @UiThread
  public NewShopInfo_activity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable for views that need both a field and a listener: the view is found untyped
    // first, so the same instance can be cast into the field, remembered for unbind and given a
    // listener.
    View view;
    target.rpvShop = Utils.findRequiredViewAsType(source, R.id.rpv_shop, "field 'rpvShop'", RollPagerView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress' and method 'onViewClicked'");
    target.tvShopAddress = Utils.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    shopAddressView = view;
    // The listener is built with this binding and the target; the same steps repeat for the phone,
    // submit, assess, card-more, buy and card views.
    view.setOnClickListener(new NewShopInfoShopAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_shop_phone, "field 'tvShopPhone' and method 'onViewClicked'");
    target.tvShopPhone = Utils.castView(view, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    shopPhoneView = view;
    view.setOnClickListener(new NewShopInfoPhoneClickListener(this, target));
    target.fblShop = Utils.findRequiredViewAsType(source, R.id.fbl_shop, "field 'fblShop'", FlexboxLayout.class);
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    target.tvShopSize = Utils.findRequiredViewAsType(source, R.id.tv_shop_size, "field 'tvShopSize'", TextView.class);
    target.tvShopPeople = Utils.findRequiredViewAsType(source, R.id.tv_shop_people, "field 'tvShopPeople'", TextView.class);
    target.pb1 = Utils.findRequiredViewAsType(source, R.id.pb1, "field 'pb1'", ProgressBar.class);
    target.ivShopStatus = Utils.findRequiredViewAsType(source, R.id.iv_shop_status, "field 'ivShopStatus'", TextView.class);
    target.pile = Utils.findRequiredViewAsType(source, R.id.pile, "field 'pile'", PileLayout.class);
    target.llTraining = Utils.findRequiredViewAsType(source, R.id.ll_training, "field 'llTraining'", LinearLayout.class);
    target.tvTitleFunction = Utils.findRequiredViewAsType(source, R.id.tv_title_function, "field 'tvTitleFunction'", TextView.class);
    target.tvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'tvFunction'", TextView.class);
    target.tvTitleYouyang = Utils.findRequiredViewAsType(source, R.id.tv_title_youyang, "field 'tvTitleYouyang'", TextView.class);
    target.tvYouyang = Utils.findRequiredViewAsType(source, R.id.tv_youyang, "field 'tvYouyang'", TextView.class);
    target.tvTitleStrength = Utils.findRequiredViewAsType(source, R.id.tv_title_strength, "field 'tvTitleStrength'", TextView.class);
    target.tvStrength = Utils.findRequiredViewAsType(source, R.id.tv_strength, "field 'tvStrength'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.rvCoach = Utils.findRequiredViewAsType(source, R.id.rv_coach, "field 'rvCoach'", RecyclerView.class);
    target.rvPro = Utils.findRequiredViewAsType(source, R.id.rv_pro, "field 'rvPro'", RecyclerView.class);
    target.tvPayJian = Utils.findRequiredViewAsType(source, R.id.tv_pay_jian, "field 'tvPayJian'", TextView.class);
    target.pb2 = Utils.findRequiredViewAsType(source, R.id.pb2, "field 'pb2'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new NewShopInfoSubmitClickListener(this, target));
    target.linShopreserve = Utils.findRequiredViewAsType(source, R.id.lin_shopreserve, "field 'linShopreserve'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_assess, "field 'textAssess' and method 'onViewClicked'");
    target.textAssess = Utils.castView(view, R.id.text_assess, "field 'textAssess'", TextView.class);
    assessView = view;
    view.setOnClickListener(new NewShopInfoAssessClickListener(this, target));
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cardmore, "field 'tvCardmore' and method 'onViewClicked'");
    target.tvCardmore = Utils.castView(view, R.id.tv_cardmore, "field 'tvCardmore'", TextView.class);
    cardMoreView = view;
    view.setOnClickListener(new NewShopInfoCardMoreClickListener(this, target));
    target.lineCoach = Utils.findRequiredViewAsType(source, R.id.line_coach, "field 'lineCoach'", LinearLayout.class);
    target.lineAssess = Utils.findRequiredViewAsType(source, R.id.line_assess, "field 'lineAssess'", LinearLayout.class);
    target.shopTitleImg = Utils.findRequiredViewAsType(source, R.id.shop_title_img, "field 'shopTitleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new NewShopInfoBuyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onViewClicked'");
    target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
    cardView = view;
    view.setOnClickListener(new NewShopInfoCardClickListener(this, target));
  }

  /**
   * A second call throws because the first call nulls target; after unbind all 33 view fields of
   * the target are null, so dereferencing them afterwards raises NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rpvShop = null;
    target.tvShopAddress = null;
    target.tvShopPhone = null;
    target.fblShop = null;
    target.rvCard = null;
    target.tvShopSize = null;
    target.tvShopPeople = null;
    target.pb1 = null;
    target.ivShopStatus = null;
    target.pile = null;
    target.llTraining = null;
    target.tvTitleFunction = null;
    target.tvFunction = null;
    target.tvTitleYouyang = null;
    target.tvYouyang = null;
    target.tvTitleStrength = null;
    target.tvStrength = null;
    target.llMore = null;
    target.rvCoach = null;
    target.rvPro = null;
    target.tvPayJian = null;
    target.pb2 = null;
    target.tvSubmit = null;
    target.linShopreserve = null;
    target.textAssess = null;
    target.listView = null;
    target.tvTitle = null;
    target.tvCardmore = null;
    target.lineCoach = null;
    target.lineAssess = null;
    target.shopTitleImg = null;
    target.tvBuy = null;
    target.ivCard = null;

    // Listeners are removed from the saved views because those views may outlive the binding and
    // would otherwise keep the listeners, built with this binding and the target, reachable.
    shopAddressView.setOnClickListener(null);
    shopAddressView = null;
    shopPhoneView.setOnClickListener(null);
    shopPhoneView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    assessView.setOnClickListener(null);
    assessView = null;
    cardMoreView.setOnClickListener(null);
    cardMoreView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    cardView.setOnClickListener(null);
    cardView = null;

    // Cleared last so the null check above fires on any later call.
    this.target = null;
  }
}
