/*
 * Connects NewOrderFragment's view fields to the views in the inflated layout and attaches click
 * listeners to six of them. The constructor looks up each id in source. Per ButterKnife's required
 * lookups, it throws if a view is missing or has the wrong type. The clickable views are also kept
 * in the view2131296808-style fields, so unbind can detach their listeners after it nulls the
 * target's fields.
 */
package com.obvelix.exercise.module.neworder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class NewOrderFragment_ViewBinding<T extends NewOrderFragment> implements Unbinder {
  protected T target;

  private View view2131296808;

  private View view2131296700;

  private View view2131296701;

  private View view2131297685;

  private View view2131298126;

  private View view2131297074;

  @UiThread
  public NewOrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.src = Utils.findRequiredViewAsType(source, R.id.src, "field 'src'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ivyue, "field 'ivyue' and method 'onViewClicked'");
    target.ivyue = Utils.castView(view, R.id.ivyue, "field 'ivyue'", ImageView.class);
    view2131296808 = view;
    view.setOnClickListener(new NewOrderFragmentShopListClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    view2131296700 = view;
    view.setOnClickListener(new NewOrderFragmentEduProcessClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    view2131296701 = view;
    view.setOnClickListener(new NewOrderFragmentEduInfoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_class_more, "field 'tvClassMore' and method 'onViewClicked'");
    target.tvClassMore = Utils.castView(view, R.id.tv_class_more, "field 'tvClassMore'", TextView.class);
    view2131297685 = view;
    view.setOnClickListener(new NewOrderFragmentClassMoreClickListener(this,target));
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.rvShopClass = Utils.findRequiredViewAsType(source, R.id.rv_shop_class, "field 'rvShopClass'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname' and method 'onViewClicked'");
    target.tvShopname = Utils.castView(view, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    view2131298126 = view;
    view.setOnClickListener(new NewOrderFragmentShopNameClickListener(this,target));
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    // order_list is looked up only for its click; the fragment has no field for it, so only the
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.order_list, "method 'onViewClicked'");
    view2131297074 = view;
    view.setOnClickListener(new NewOrderFragmentOrderListClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.src = null;
    target.ivyue = null;
    target.iv1 = null;
    target.iv2 = null;
    target.tvClassMore = null;
    target.rvClass = null;
    target.rvShopClass = null;
    target.tvShopname = null;
    target.ivTitle = null;

    // The listeners are detached through the stored views, because the target's fields were
    // already set to null above.
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
    view2131298126.setOnClickListener(null);
    view2131298126 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;

    this.target = null;
  }
}
