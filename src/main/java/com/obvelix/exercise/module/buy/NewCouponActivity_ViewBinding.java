/*
 * Binds NewCouponActivity's title bar, coupon list and three text views from the root view, and
 * sends clicks on the title edit view to onViewClicked along with the clicked view. Each lookup
 * throws if its id is missing or the view has the wrong type. unbind nulls every bound field and
 * removes the listener, and a second call throws.
 */
package com.obvelix.exercise.module.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class NewCouponActivity_ViewBinding<T extends NewCouponActivity> implements Unbinder {
  protected T target;

  private View viewTitleEdit;

  @UiThread
  public NewCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the listener, so the view is cast to TextView
    // separately on the next line.
    view = Utils.findRequiredView(source, R.id.tv_title_edit, "field 'tvTitleEdit' and method 'onViewClicked'");
    target.tvTitleEdit = Utils.castView(view, R.id.tv_title_edit, "field 'tvTitleEdit'", TextView.class);
    viewTitleEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.newcouponRecyclerview = Utils.findRequiredViewAsType(source, R.id.newcoupon_recyclerview, "field 'newcouponRecyclerview'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The tv2 field is bound to the id text2.
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'tv2'", TextView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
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
    target.newcouponRecyclerview = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvname = null;

    // target.tvTitleEdit was nulled above, so this private reference to the same view is what lets
    // the listener still be removed.
    viewTitleEdit.setOnClickListener(null);
    viewTitleEdit = null;

    this.target = null;
  }
}
