/*
 * Connects a FeatureCusDetailActivity to its views when ButterKnife.bind(this) runs in the
 * activity's onCreate. The constructor looks up eleven required views, casts them and stores them
 * in the activity's fields. It wires the back icon, shop text, time text and ok text to the
 * activity's single OnClick. unbind clears all of this once, and a second call throws.
 */
package com.obvelix.exercise.module.featurecoach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.RoundImageView;

public class FeatureCusDetailActivity_ViewBinding<T extends FeatureCusDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept here so that unbind can remove their listeners even after
   * the activity's fields have been set to null.
   */
  private View viewIcBack;

  private View viewTvShop;

  private View viewTvTime;

  private View viewTvOk;

  /**
   * findRequiredView throws when an id is absent, so the layout must contain every id listed. Each
   * cast uses the class declared for its field, such as RoundImageView for the head image.
   */
  @UiThread
  public FeatureCusDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'OnClick'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    viewIcBack = view;
    // The debounced listener forwards to OnClick, which switches on the view id to pick the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
    target.tvClasscount = Utils.findRequiredViewAsType(source, R.id.tv_classcount, "field 'tvClasscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'OnClick'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    viewTvShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'OnClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'OnClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind after the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icBack = null;
    target.ivHeadimg = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvClassname = null;
    target.tvClasscount = null;
    target.tvShop = null;
    target.tvTime = null;
    target.tvOk = null;

    // Removing the listeners drops the hold each anonymous class keeps on the activity.
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewTvShop.setOnClickListener(null);
    viewTvShop = null;
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;

    this.target = null;
  }
}
