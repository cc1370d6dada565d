/*
 * Looks up the message list, the empty-state container and its text view in the source view, and
 * stores them on a MessageDetailActivity; unbind nulls them and the target.
 */
package com.obvelix.exercise.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class MessageDetailActivity_ViewBinding<T extends MessageDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or belongs to another view type.
    target.rvMessagedetail = Utils.findRequiredViewAsType(source, R.id.rv_messagedetail, "field 'rvMessagedetail'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMessagedetail = null;
    target.ll_nodata = null;
    target.tv_nodata = null;

    this.target = null;
  }
}
