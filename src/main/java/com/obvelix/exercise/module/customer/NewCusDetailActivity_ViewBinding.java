/*
 * Wires NewCusDetailActivity's fields to views inside the given source view. Clicks on the lesson,
 * body test and camera views go to the activity through three listener classes. The constructor
 * must run before the activity touches any bound field. unbind nulls those fields and detaches the
 * listeners, and it may run only once. The three View fields keep the clicked views so unbind can
 * remove their listeners.
 */
package com.obvelix.exercise.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.RoundImageView;

public class NewCusDetailActivity_ViewBinding<T extends NewCusDetailActivity> implements Unbinder {
  protected T target;

  private View view2131297901;

  private View view2131297623;

  private View view2131298147;

  @UiThread
  public NewCusDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'tvTitleBack'", ImageView.class);
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvLastjoin = Utils.findRequiredViewAsType(source, R.id.tv_lastjoin, "field 'tvLastjoin'", TextView.class);
    // findRequiredView is used because this view is needed both as a field and as a click target;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_lesson, "field 'tvLesson' and method 'OnClick'");
    target.tvLesson = Utils.castView(view, R.id.tv_lesson, "field 'tvLesson'", TextView.class);
    view2131297901 = view;
    view.setOnClickListener(new NewCusDetailLessonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_bodytest, "field 'tvBodytest' and method 'OnClick'");
    target.tvBodytest = Utils.castView(view, R.id.tv_bodytest, "field 'tvBodytest'", TextView.class);
    view2131297623 = view;
    view.setOnClickListener(new NewCusDetailBodyTestClickListener(this, target));
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    target.imgUpdate = Utils.findRequiredViewAsType(source, R.id.img_update, "field 'imgUpdate'", ImageView.class);
    // The camera view has no field in the activity and is kept only here, so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'OnClick'");
    view2131298147 = view;
    view.setOnClickListener(new NewCusDetailCameraClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleBack = null;
    target.ivHeadimg = null;
    target.tvName = null;
    target.tvAge = null;
    target.ivSex = null;
    target.tvCount = null;
    target.tvLastjoin = null;
    target.tvLesson = null;
    target.tvBodytest = null;
    target.rvCard = null;
    target.imgUpdate = null;

    // Each listener was built with the target, so clearing it drops the view's link to the
    // activity.
    view2131297901.setOnClickListener(null);
    view2131297901 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131298147.setOnClickListener(null);
    view2131298147 = null;

    this.target = null;
  }
}
