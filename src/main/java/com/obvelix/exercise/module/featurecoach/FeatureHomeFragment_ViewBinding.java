/*
 * Binds FeatureHomeFragment's fields to views under a source view and gives five of those views
 * click listeners; unbind undoes all of it. The constructor runs on the UI thread and fails fast,
 * through ButterKnife's required-view lookups, if any id is missing or its view has another type.
 * The five clickable views are also kept here, so unbind can detach their listeners after clearing
 * the target's fields.
 */
package com.obvelix.exercise.module.featurecoach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.MyScrollview;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FeatureHomeFragment_ViewBinding<T extends FeatureHomeFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  protected T target;

  /**
   * Saved clickable views, kept only so unbind can remove their listeners once the target's fields
   * are cleared.
   */
  private View titleScanView;

  private View healthMoreView;

  private View cusMoreView;

  private View addClassView1;

  private View addClassView2;

  @UiThread
  public FeatureHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view: found once, cast into the target field, saved
    // here, then given its listener.
    View view;
    target.ptrHomeGym = Utils.findRequiredViewAsType(source, R.id.ptr_home_gym, "field 'ptrHomeGym'", PtrClassicFrameLayout.class);
    target.src = Utils.findRequiredViewAsType(source, R.id.src, "field 'src'", MyScrollview.class);
    target.rpvShop = Utils.findRequiredViewAsType(source, R.id.rpv_shop, "field 'rpvShop'", RollPagerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string names both the field and the OnClick method, and is used in the error
    // message when the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_title_scan, "field 'tvTitleScan' and method 'OnClick'");
    target.tvTitleScan = Utils.castView(view, R.id.tv_title_scan, "field 'tvTitleScan'", ImageView.class);
    titleScanView = view;
    // Each clickable view gets its own listener class, built with this binding and the target.
    view.setOnClickListener(new HomeFragmentScanClickListener(this, target));
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.tvCoachhomeShopname = Utils.findRequiredViewAsType(source, R.id.tv_coachhome_shopname, "field 'tvCoachhomeShopname'", TextView.class);
    target.rlCoachHome = Utils.findRequiredViewAsType(source, R.id.rl_coach_home, "field 'rlCoachHome'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rv_healtheatmore, "field 'tvRvHealtheatmore' and method 'OnClick'");
    target.tvRvHealtheatmore = Utils.castView(view, R.id.tv_rv_healtheatmore, "field 'tvRvHealtheatmore'", TextView.class);
    healthMoreView = view;
    view.setOnClickListener(new HomeFragmentMoreClassesClickListener(this, target));
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_rv_cusmore, "field 'tvRvCusmore' and method 'OnClick'");
    target.tvRvCusmore = Utils.castView(view, R.id.tv_rv_cusmore, "field 'tvRvCusmore'", TextView.class);
    cusMoreView = view;
    view.setOnClickListener(new HomeFragmentMoreCustomersClickListener(this, target));
    target.rvCus = Utils.findRequiredViewAsType(source, R.id.rv_cus, "field 'rvCus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_add1, "field 'imgAdd1' and method 'OnClick'");
    target.imgAdd1 = Utils.castView(view, R.id.img_add1, "field 'imgAdd1'", ImageView.class);
    addClassView1 = view;
    view.setOnClickListener(new HomeFragmentFirstAddClassClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_add2, "field 'imgAdd2' and method 'OnClick'");
    target.imgAdd2 = Utils.castView(view, R.id.img_add2, "field 'imgAdd2'", ImageView.class);
    addClassView2 = view;
    view.setOnClickListener(new HomeFragmentSecondAddClassClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ptrHomeGym = null;
    target.src = null;
    target.rpvShop = null;
    target.tvTitle = null;
    target.tvTitleScan = null;
    target.rvTitle = null;
    target.tvCoachhomeShopname = null;
    target.rlCoachHome = null;
    target.tvRvHealtheatmore = null;
    target.rvClass = null;
    target.tvRvCusmore = null;
    target.rvCus = null;
    target.imgAdd1 = null;
    target.imgAdd2 = null;

    // Each listener is removed before its saved view is dropped, so the views stop referencing
    // listener objects built around the target.
    titleScanView.setOnClickListener(null);
    titleScanView = null;
    healthMoreView.setOnClickListener(null);
    healthMoreView = null;
    cusMoreView.setOnClickListener(null);
    cusMoreView = null;
    addClassView1.setOnClickListener(null);
    addClassView1 = null;
    addClassView2.setOnClickListener(null);
    addClassView2 = null;

    // Cleared last; this is the value checked at the top of unbind.
    this.target = null;
  }
}
