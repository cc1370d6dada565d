/*
 * Binds the six views of the second profile screen into PersonDataSecActivity fields and releases
 * them. Each lookup checks both presence and widget type against the layout and throws on a
 * mismatch. unbind clears the six fields and then the target reference, so a repeated unbind hits
 * the null check and throws.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class PersonDataSecActivity_ViewBinding<T extends PersonDataSecActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PersonDataSecActivity_ViewBinding(T target, View source) {
    this.target = target;

    // tvTitleBack is looked up as an ImageView whatever its name suggests, so the layout element
    // must be an image view.
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.lineHeight = Utils.findRequiredViewAsType(source, R.id.line_height, "field 'lineHeight'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.lineWeight = Utils.findRequiredViewAsType(source, R.id.line_weight, "field 'lineWeight'", LinearLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleBack = null;
    target.tvHeight = null;
    target.lineHeight = null;
    target.tvWeight = null;
    target.lineWeight = null;
    target.tvNext = null;

    this.target = null;
  }
}
