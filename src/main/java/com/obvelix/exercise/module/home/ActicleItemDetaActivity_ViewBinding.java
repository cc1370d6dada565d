/*
 * ButterKnife binding that fills the activity's view fields from the inflated source view and
 * clears them again on unbind. Each findRequired call throws if the id is missing or has the wrong
 * type, and its error message names the field.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.ProgressWebView;

public class ActicleItemDetaActivity_ViewBinding<T extends ActicleItemDetaActivity> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread after the content view is set, so the ids can be found in source.
   */
  @UiThread
  public ActicleItemDetaActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.iv_webview, "field 'webView'", ProgressWebView.class);
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvTitleBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.viewurl = Utils.findRequiredView(source, R.id.view_url, "field 'viewurl'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.tvTitleBack = null;
    target.tvTitle = null;
    target.tvEdit = null;
    target.viewurl = null;

    // Clearing target means this binding no longer holds a reference to the activity.
    this.target = null;
  }
}
