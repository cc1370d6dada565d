/*
 * ButterKnife binding that ButterKnife.bind(this) in CustomerTableActivity.onCreate uses. The
 * constructor fills the activity's @BindView fields from the inflated layout and attaches click
 * listeners to the three tabs and the submit button. unbind reverses both and may run only once.
 * Each lookup carries a description of the field or method, so a view id missing from the layout
 * fails at bind time with that text.
 */
package com.obvelix.exercise.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;

public class CustomerTableActivity_ViewBinding<T extends CustomerTableActivity> implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the already-unbound marker.
   */
  protected T target;

  /**
   * The clickable views are kept apart from target's fields so unbind can detach their listeners
   * after clearing those fields.
   */
  private View tab1Click;
  private View tab2Click;
  private View tab3Click;
  private View submitClick;

  @UiThread
  public CustomerTableActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: found, cast into its field if it has one, saved, then given
    // its listener.
    View view;
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleEdit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'tvTitleEdit'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAmir = Utils.findRequiredViewAsType(source, R.id.tv_amir, "field 'tvAmir'", TextView.class);
    // Tabs use findRequiredView plus castView because the same view is both a bound field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onViewClicked'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", TextView.class);
    tab1Click = view;
    view.setOnClickListener(new CustomerTableWarmupTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onViewClicked'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", TextView.class);
    tab2Click = view;
    view.setOnClickListener(new CustomerTableTrainingTabClick(this, target));
    view = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onViewClicked'");
    target.tab3 = Utils.castView(view, R.id.tab3, "field 'tab3'", TextView.class);
    tab3Click = view;
    view.setOnClickListener(new CustomerTableStretchTabClick(this, target));
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.rvCustomertable = Utils.findRequiredViewAsType(source, R.id.rv_customertable, "field 'rvCustomertable'", RecyclerView.class);
    // Submit has a click listener but no bound field.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitClick = view;
    view.setOnClickListener(new CustomerTableSubmitClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of failing on the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleBack = null;
    target.tvTitle = null;
    target.tvTitleEdit = null;
    target.rvTitle = null;
    target.ivHeadimg = null;
    target.tvName = null;
    target.tvAge = null;
    target.ivSex = null;
    target.tvAmir = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.rvCustomertable = null;

    // The listeners were built with this binding and target, so they are detached before the views
    // are dropped.
    tab1Click.setOnClickListener(null);
    tab1Click = null;
    tab2Click.setOnClickListener(null);
    tab2Click = null;
    tab3Click.setOnClickListener(null);
    tab3Click = null;
    submitClick.setOnClickListener(null);
    submitClick = null;

    // Cleared last; the check at the top of unbind relies on it.
    this.target = null;
  }
}
