/*
 * Attaches the comment screen's layout views to the activity. The constructor looks up each of
 * seven ids in the source view, casts the result to the field's type and stores it on the target.
 * unbind nulls the same seven fields and then drops the target.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvelix.exercise.R;

public class PersonCoachAssEssActivity_ViewBinding<T extends PersonCoachAssEssActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PersonCoachAssEssActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so the layout and these fields must agree.
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleEdit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'tvTitleEdit'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.tvAssessDouble = Utils.findRequiredViewAsType(source, R.id.tv_assess_double, "field 'tvAssessDouble'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of unbind, a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleBack = null;
    target.tvTitle = null;
    target.tvTitleEdit = null;
    target.rvTitle = null;
    target.tvAssessDouble = null;
    target.ratingBar = null;
    target.listview = null;

    this.target = null;
  }
}
