/*
 * ButterKnife view binding for New_CoachActivity. The constructor finds each view in source, casts
 * it to its field's type and stores it on the target. It gives the back, head image and review
 * views debounced listeners that call target.onViewClicked. unbind clears those fields and
 * listeners, then drops the target, so a second unbind throws; a missing view id makes the
 * constructor throw.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.RoundImageView;
import com.obvelix.exercise.widget.MyListView;

public class New_CoachActivity_ViewBinding<T extends New_CoachActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is caught.
   */
  protected T target;

  /**
   * The three clickable views are kept so unbind can still reach them to remove their listeners
   * once the target's fields are nulled.
   */
  private View icBackView;

  private View ivHeadimgView;

  private View textAssessView;

  @UiThread
  public New_CoachActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in ButterKnife's error if the id is
    // missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    // Each listener calls back through the final target parameter, and the debouncing base drops
    // rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_headimg, "field 'ivHeadimg' and method 'onViewClicked'");
    target.ivHeadimg = Utils.castView(view, R.id.iv_headimg, "field 'ivHeadimg'", RoundImageView.class);
    ivHeadimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvSelf = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'tvSelf'", TextView.class);
    target.tvAbs = Utils.findRequiredViewAsType(source, R.id.tv_abs, "field 'tvAbs'", TextView.class);
    target.recyclerviewDip = Utils.findRequiredViewAsType(source, R.id.recyclerviewDip, "field 'recyclerviewDip'", RecyclerView.class);
    target.recyclerviewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerviewPhoto, "field 'recyclerviewPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_assess, "field 'textAssess' and method 'onViewClicked'");
    target.textAssess = Utils.castView(view, R.id.text_assess, "field 'textAssess'", TextView.class);
    textAssessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icBack = null;
    target.ivHeadimg = null;
    target.tvName = null;
    target.tvHint = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvAddress = null;
    target.tvYear = null;
    target.tvIntroduce = null;
    target.tvSelf = null;
    target.tvAbs = null;
    target.recyclerviewDip = null;
    target.recyclerviewPhoto = null;
    target.textAssess = null;
    target.listview = null;

    // Listeners are removed through the saved views because the target's matching fields were just
    // set to null.
    icBackView.setOnClickListener(null);
    icBackView = null;
    ivHeadimgView.setOnClickListener(null);
    ivHeadimgView = null;
    textAssessView.setOnClickListener(null);
    textAssessView = null;

    this.target = null;
  }
}
