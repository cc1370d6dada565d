/*
 * Binds the seven views that AssEssActivity declares from the inflated layout into its fields and
 * clears them in unbind.
 */
package com.obvelix.exercise.module.home;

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

/**
 * T allows AssEssActivity or a subclass; target stays set from construction until unbind.
 */
public class AssEssActivity_ViewBinding<T extends AssEssActivity> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread after the layout is inflated; a missing id or a view of the wrong type
   * throws, naming the field in the message.
   */
  @UiThread
  public AssEssActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tvTitleBack, "field 'tvTitleBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleEdit = Utils.findRequiredViewAsType(source, R.id.tvTitleEdit, "field 'tvTitleEdit'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rvTitle, "field 'rvTitle'", RelativeLayout.class);
    target.tvAssessDouble = Utils.findRequiredViewAsType(source, R.id.tvAssessDouble, "field 'tvAssessDouble'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    // listview is bound as PullToRefreshListView, so the layout must declare that class for this
    // id, or the cast fails.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleBack = null;
    target.tvTitle = null;
    target.tvTitleEdit = null;
    target.rvTitle = null;
    target.tvAssessDouble = null;
    target.ratingBar = null;
    target.listview = null;

    // Cleared last, so the guard above rejects any repeat call.
    this.target = null;
  }
}
