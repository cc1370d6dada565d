/*
 * Binds NewPersonCodeActivity's back image, code image, name text and round head image by id,
 * typing each to its field. unbind sets all four fields and then the target to null; the null
 * target makes any second unbind throw IllegalStateException.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.RoundImageView;

public class NewPersonCodeActivity_ViewBinding<T extends NewPersonCodeActivity> implements
        Unbinder {
  protected T target;

  @UiThread
  public NewPersonCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with its own field name if the view is missing or has another type.
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleBack = null;
    target.ivCode = null;
    target.tvName = null;
    target.ivHead = null;

    this.target = null;
  }
}
