/*
 * Binds and clears UrlActivity's three view fields. The constructor looks up each view in source
 * by id and casts it to the field's type through Utils.findRequiredViewAsType, which fails when a
 * view is missing or has another type. unbind nulls the fields and then the target.
 */
package com.obvelix.exercise.module.home;

import com.obvelix.exercise.R;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.widget.ProgressWebView;

public class UrlActivity_ViewBinding<T extends UrlActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UrlActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Writes straight into the activity's fields, so they must stay non-private and in this
    // package.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'webView'", ProgressWebView.class);
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.tvTitleBack = null;
    target.tvTitle = null;

    this.target = null;
  }
}
