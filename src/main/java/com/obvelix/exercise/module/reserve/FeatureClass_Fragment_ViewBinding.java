/*
 * Binds FeatureClass_Fragment's four annotated views by id and routes taps on the shop and type
 * labels to its OnClick through debouncing listeners. The two clickable views are kept in fields,
 * so unbind can detach their listeners as well as null the fragment's fields.
 */
package com.obvelix.exercise.module.reserve;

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

public class FeatureClass_Fragment_ViewBinding<T extends FeatureClass_Fragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the tv_shop listener; view2131298210 does the same for tv_type.
   */
  private View view2131298112;

  private View view2131298210;

  @UiThread
  public FeatureClass_Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // findRequiredView fails when the id is absent, and castView then checks the type before the
    // field is set.
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'OnClick'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view2131298112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'OnClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131298210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTop = null;
    target.tvShop = null;
    target.tvType = null;
    target.rv = null;

    // Removing the listeners drops their captured reference to the fragment.
    view2131298112.setOnClickListener(null);
    view2131298112 = null;
    view2131298210.setOnClickListener(null);
    view2131298210 = null;

    this.target = null;
  }
}
