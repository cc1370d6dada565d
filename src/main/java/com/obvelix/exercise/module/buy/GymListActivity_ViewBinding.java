/*
 * Binds GymListActivity's views. The list and the title text are required fields, and img is both
 * a field and the click target, wired to a GymListBackClickListener. unbind nulls the fields,
 * removes the listener and throws if it is called twice.
 */
package com.obvelix.exercise.module.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class GymListActivity_ViewBinding<T extends GymListActivity> implements Unbinder {
  protected T target;

  private View imgView;

  @UiThread
  public GymListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvShopList = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'rvShopList'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    // castView checks that the found view is an ImageView and throws IllegalStateException if it
    // is not.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new GymListBackClickListener(
            this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvShopList = null;
    target.textView = null;
    target.img = null;

    imgView.setOnClickListener(null);
    imgView = null;

    this.target = null;
  }
}
